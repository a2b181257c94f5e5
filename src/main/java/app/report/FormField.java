package app.report;

import java.io.IOException;

/**
 * One value of a form record. x and y are the first and last file version
 * that holds the field.
 */
public abstract class FormField implements RecordHandler {

    public String  fieldName;
    public String  value  = "";
    public boolean active = true;
    public int     x;
    public int     y;

    protected FormField(String name, int x, int y) {
        this.fieldName = name;
        this.x = x;
        this.y = y;
    }

    public String getName() { return fieldName; }

    public void setValue(String value) {
        this.value = (value == null) ? "" : value;
    }

    protected boolean inRange(int version) {
        return x <= version && version <= y;
    }

    /** A string: int length n, then n bytes in the return file's encoding. */
    public void read(RecordInput reader, int version) throws IOException {
        if (!inRange(version)) return;
        byte[] buf = new byte[reader.readInt()];
        reader.readFully(buf);
        setValue(new String(buf, ReturnPdfBuilder.encoding));
    }
}
