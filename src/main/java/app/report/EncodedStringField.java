package app.report;

import java.io.IOException;

/**
 * The return file's key: an int length n, then n bytes, each XORed with the
 * mask byte i % mask length.
 */
public class EncodedStringField {

    private final byte[] mask;
    private String value = "";

    public EncodedStringField(String mask) {
        this.mask = mask.getBytes();
    }

    public void read(RecordInput reader) throws IOException {
        // A negative length makes the array allocation throw.
        byte[] buf = new byte[reader.readInt()];
        reader.readFully(buf);
        // Bytes are unmasked before decoding. An empty mask leaves them as read.
        ByteUtil.xor(buf, mask);
        value = new String(buf, ReturnPdfBuilder.encoding);
    }

    public String getValue() { return value; }
}
