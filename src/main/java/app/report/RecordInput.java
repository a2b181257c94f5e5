package app.report;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads a return file: 4-byte big-endian integers and raw byte blocks.
 */
public class RecordInput extends DataInputStream {

    public RecordInput(InputStream in) {
        super(in);
    }
}
