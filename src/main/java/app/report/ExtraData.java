package app.report;

import java.io.IOException;
import java.util.Vector;

/**
 * The extra lines that follow a Schedule 6 (form 18) record, printed on its page 3.
 */
public class ExtraData extends ContentSection {

    private Vector lines = new Vector();

    public ExtraData(ExtraForm form) {
    }

    /** An int line count, then that many strings. */
    public void read(RecordInput reader, int version) throws IOException {
        int count = reader.readInt();
        for (int i = 0; i < count; i++) {
            byte[] buf = new byte[reader.readInt()];
            reader.readFully(buf);
            lines.add(new String(buf, ReturnPdfBuilder.encoding));
        }
    }

    public void write() {
        for (int i = 0; i < lines.size(); i++) {
            line(font, 9, (String) lines.get(i), null);
        }
    }
}
