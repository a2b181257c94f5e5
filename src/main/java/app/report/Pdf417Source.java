package app.report;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * The bar-code data file of a CRA bar-code return, cut into PDF417 segments:
 * 5 on the first page, 8 on each following page, then a last page without.
 */
public class Pdf417Source {

    /** The forms flags of the forms present in the return. */
    public static BarcodeLabel[] LABELS = {
        new BarcodeLabel(FormRegistry.Schedule1, "S1"),
        new BarcodeLabel(FormRegistry.Schedule2, "S2"),
        new BarcodeLabel(FormRegistry.Schedule3, "S3"),
        new BarcodeLabel(FormRegistry.Schedule4, "S4"),
        new BarcodeLabel(FormRegistry.Schedule5, "S5"),
        new BarcodeLabel(FormRegistry.Schedule6, "S6"),
        new BarcodeLabel(FormRegistry.Schedule7, "S7"),
        new BarcodeLabel(FormRegistry.Schedule8, "S8"),
        new BarcodeLabel(FormRegistry.Schedule9, "S9"),
        new BarcodeLabel(FormRegistry.Schedule50, "S50"),
        new BarcodeLabel(FormRegistry.GstHst, "S500"),
    };

    /**
     * This is the number of bytes per segment. Only the last segment may be shorter.
     */
    static final int SEGMENT_SIZE = 800;

    private final String path;
    private byte[] data = new byte[0];

    public Pdf417Source(String path) {
        this.path = path;
    }

    /** False when the file cannot be read or is empty. */
    public boolean load() {
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            return false;
        }
        // An empty file loads but returns false, leaving no segments.
        return data.length > 0;
    }

    public int getSegmentCount() {
        // The count rounds up: 801 bytes make 2 segments, and 0 bytes make none.
        return (data.length + SEGMENT_SIZE - 1) / SEGMENT_SIZE;
    }

    /** The segment's bytes, or null past the last segment. */
    public byte[] getSegment(int index) {
        if (index < 0 || index >= getSegmentCount()) return null;
        // The last segment holds the remainder, so with 801 bytes segment 1 is a single byte.
        return Arrays.copyOfRange(data, index * SEGMENT_SIZE, Math.min(data.length, (index + 1) * SEGMENT_SIZE));
    }

    /** The first page, the pages of 8 more segments each, and the last page. */
    public int getPageCount() {
        // For example, 13 segments give 5 on the first page, 8 on one more, plus the last page: 3
        // pages. 14 segments need 4, and 0 segments still give 2.
        int more = Math.max(0, getSegmentCount() - 5);
        return 2 + (more + 7) / 8;
    }

    /** The same for every segment of one data file: its CRC-32. */
    public String getMacroFileId() {
        CRC32 crc = new CRC32();
        crc.update(data);
        // The unsigned CRC is written in decimal, so it changes with any byte of the file.
        return String.valueOf(crc.getValue());
    }
}
