/*
 * Checks how ReturnPdfBuilder.readReturnFile parses return files written with TestReturn and which
 * status codes it returns. The well-formed test checks the typed records, field values and output
 * names. The version test checks reading at an older format version. The failure test checks the
 * integer codes for changed markers, truncated files and missing files. The local read helper
 * returns the raw status, while TestReturn.read throws on any nonzero status.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadReturnTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * An empty attachment or summary list for finish.
     */
    private static final String[][] NONE = {};

    /**
     * Writes the bytes to a fresh temporary file and returns the reader's status code rather than
     * failing on it.
     */
    private int read(byte[] data) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), data);
        return new ReturnPdfBuilder().readReturnFile(file.getPath().getBytes());
    }

    @Test
    public void readsRecordsNotesAndSummariesWithTheKey() throws Exception {
        // At version 66041 each record header carries a form id, and the "secret" key XORs every
        // XML body.
        TestReturn r = new TestReturn(66041, "secret", 5);
        r.record(1, 101, "fld_CorpName", "Birch Ltd.", "fld_Amended", "1", "fld_TaxYearEnd", "20211231");
        r.record(12, 112, "fld_col9_2", "2200", "fld_rate_na_2", "1");
        r.record(191, 191, "fld_Status", "3", "fld_StatusDate", "2022-06-15");
        r.record(99, 199, "fld_Unknown", "kept");
        r.record(18, 118, "fld_100", "x");
        // An int 1 and a string sit between the fifth record and the zero note count that finish
        // writes, and the read must still succeed.
        r.out.writeInt(1);
        r.string("extra line");
        r.finish(new String[][] {{"501", "fld_Text", "note"}}, new String[][] {{"2", "fld_FinNote", "fin"}}, "B1", "B2", "B3");
        ReturnPdfBuilder builder = r.read(folder.getRoot(), 0);

        TaxReturnData t2 = (TaxReturnData) builder.findRecord(1);
        assertEquals("Birch Ltd.", t2.corporationName.getText());
        assertEquals(1, t2.amendedFlag.getValue());
        assertEquals(101, t2.getRecordId());
        // The year comes from fld_TaxYearEnd, so 20211231 gives 2021.
        assertEquals("Birch_Ltd._2021.pdf", builder.buildOutputName(0));
        assertEquals(1, ((NumericField) builder.findRecord(12).findField("fld_rate_na_2")).getValue());
        assertEquals(3, ((Form191Record) builder.findRecord(191)).statusField.getValue());
        assertEquals("kept", builder.findRecord(99).findField("fld_Unknown").value);
        assertEquals("Birch_Ltd._2021_Schedule_6.pdf", builder.buildOutputName(118));
    }

    @Test
    public void oldVersionsReadDeclaredFieldsWithinTheirRange() throws Exception {
        // 65900 is before Schedule115Page's fld_TaxYearStart (65924) and before XML bodies and form ids
        TestReturn r = new TestReturn(65900, "", 1);
        // Version 65900 omits the form id and gets no XML body, so the field values follow as
        // plain length-prefixed strings.
        r.record(40, 0);
        String[] values = { "Oak Inc.", "123", "20211231", "1", "115", "120", "220" };
        for (String v : values) r.string(v);
        // Pads the seven values so the total is size - 1 strings: a page of 30 fields gives 7 + 22
        // = 29.
        int left = new Schedule115Page().getFields().size() - 4 - 4;
        for (int i = 0; i < left; i++) r.string("");
        r.finish(NONE, NONE);
        ReturnPdfBuilder builder = r.read(folder.getRoot(), 0);

        FormFiller form = builder.findRecord(40);
        assertEquals("Oak Inc.", form.findField("fld_CorpName2").value);
        assertEquals("", form.findField("fld_TaxYearStart").value);
        assertEquals("20211231", form.findField("fld_TaxYearEnd").value);
        assertEquals("115", form.findField("fld_115").value);
    }

    @Test
    public void badMarkersAndShortFilesGiveTheirCodes() throws Exception {
        TestReturn good = new TestReturn(66041, "k", 1);
        good.record(1, 101, "fld_CorpName", "A");
        good.finish(new String[][] {{"501", "fld_Text", "n"}}, new String[][] {{"2", "fld_1000", "1"}});
        byte[] data = good.bytes.toByteArray();
        assertEquals(0, read(data));

        // The first marker in the file belongs to the record and gives 1; the second and third
        // belong to the attachment and the summary and both give 11.
        assertEquals(1, read(corrupt(data, 0x01020304, 0)));
        assertEquals(11, read(corrupt(data, 0x01020304, 1)));
        assertEquals(11, read(corrupt(data, 0x01020304, 2)));
        // Dropping 12 bytes cuts the trailing zero bytes that finish writes and gives 3.
        assertEquals(3, read(Arrays.copyOf(data, data.length - 12)));
        assertEquals(1000, new ReturnPdfBuilder().readReturnFile(new File(folder.getRoot(), "none").getPath().getBytes()));

        // A header with zero records, followed by a note count of 1 and three more ints, gives 11.
        TestReturn note = new TestReturn(66041, "k", 0);
        note.out.writeInt(1);
        note.out.writeInt(1);
        note.out.writeInt(0);
        note.out.writeInt(5);
        assertEquals(11, read(note.bytes.toByteArray()));
    }

    /** The data with its n-th (from 0) occurrence of the int changed. */
    private static byte[] corrupt(byte[] data, int value, int n) {
        byte[] copy = data.clone();
        for (int i = 0; i + 4 <= copy.length; i++) {
            // Reads four bytes as a big-endian int, matching what DataOutputStream wrote.
            int v = ((copy[i] & 0xff) << 24) | ((copy[i + 1] & 0xff) << 16) | ((copy[i + 2] & 0xff) << 8) | (copy[i + 3] & 0xff);
            // The post-decrement skips n earlier matches. Zeroing the low byte turns 0x01020304
            // into 0x01020300.
            if (v == value && n-- == 0) {
                copy[i + 3] = 0;
                return copy;
            }
        }
        // Fails the test when fewer than n + 1 matches exist.
        assertFalse("no such int", true);
        return null;
    }
}
