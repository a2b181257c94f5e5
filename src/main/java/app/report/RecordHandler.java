package app.report;

import java.io.IOException;

/**
 * Anything that reads its part of a record body from a return file.
 */
public interface RecordHandler {

    void read(RecordInput reader, int version) throws IOException;
}
