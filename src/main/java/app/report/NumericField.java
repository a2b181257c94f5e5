package app.report;

import java.io.IOException;

/** An integer field: one 4-byte int in the return file. */
public class NumericField extends FormField {

    public NumericField(String name, int x, int y) {
        super(name, x, y);
    }

    public NumericField(String name, int defaultValue, int x, int y) {
        super(name, x, y);
        value = String.valueOf(defaultValue);
    }

    /** Reads the int whatever the version. */
    public void read(RecordInput reader) throws IOException {
        value = String.valueOf(reader.readInt());
    }

    public void read(RecordInput reader, int version) throws IOException {
        // Outside the range, nothing is read and value keeps what it held.
        if (inRange(version)) read(reader);
    }

    public int getValue() {
        try {
            // Blank or unparsable text gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
