/*
 * Tests printing a chosen part of a return: one form picked by its record id, the T106 and T1134
 * sets picked by mode, and the stamps chosen by the status fields. Each case writes templates and
 * layouts for eight forms and builds a return whose first record is the T2. It then attaches two
 * notes and reads the output PDF back as page text.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormSetTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String[][] NONE = {};

    private ReturnPdfBuilder read(String[]... records) throws Exception {
        File dir = folder.getRoot();
        // Each row is a template, its layout and its page count. The T1134 supplement and the
        // T1135 have four pages each.
        String[][] forms = { {"t2-21e.pdf", "t2.xml", "1"}, {"t2sch8-20e.pdf", "s8.xml", "1"}, {"notes.pdf", "notes.xml", "1"},
            {"t106summary-10-17e.pdf", "t106_summary.xml", "1"}, {"t106slip-10-17e.pdf", "t106_slip.xml", "1"},
            {"t1134-17e-new.pdf", "t1134.xml", "1"}, {"t1134-1-17e-new.pdf", "t1134sup.xml", "4"}, {"t1135-17e.pdf", "t1135.xml", "4"} };
        for (String[] f : forms) {
            TestReturn.template(dir, f[0], Integer.parseInt(f[2]));
            TestReturn.layout(dir, f[1], "fld_Name 1 0 40 700 300 0", "fld_Text 1 0 40 680 300 0");
        }
        TestReturn r = new TestReturn(66041, "k", records.length + 1);
        // The T2 record, number 101, supplies the name and year seen in the output file names.
        r.record(1, 101, "fld_CorpName", "Birch Ltd.", "fld_TaxYearEnd", "20211231");
        for (String[] rec : records) {
            // rec[0] is the form number and rec[1] the record id that the attachments point at.
            r.record(Integer.parseInt(rec[0]), Integer.parseInt(rec[1]), java.util.Arrays.copyOfRange(rec, 2, rec.length));
        }
        // One note goes to record 112, the other to 501, which no record here carries.
        r.finish(new String[][] {{"112", "fld_Text", "Note on 8"}, {"501", "fld_Text", "Other note"}}, NONE);
        return r.read(dir, 0);
    }

    /**
     * Mode 0 with an id prints one form, while a form number as mode with id 0 prints that set, as
     * the tests below expect.
     */
    private String[] print(ReturnPdfBuilder builder, int mode, int id, String name) throws Exception {
        assertEquals(0, builder.writeReturn(mode, id));
        return TestReturn.pages(new File(folder.getRoot(), name));
    }

    @Test
    public void printsOneFormByItsId() throws Exception {
        ReturnPdfBuilder builder = read(new String[] {"12", "112", "fld_Name", "Schedule eight"}, new String[] {"191", "191", "fld_Name", "T106"});
        String[] pages = print(builder, 0, 112, "Birch_Ltd._2021_Schedule_8.pdf");
        // header page, the form, its listing page, the attachment with its id
        assertEquals(4, pages.length);
        assertTrue(pages[1].contains("(Schedule eight)"));
        assertTrue(pages[3].contains("(Note on 8)"));
        assertFalse(String.join("", pages).contains("(T106)") || String.join("", pages).contains("(Other note)"));
    }

    @Test
    public void printsTheT106AndT1134SetsWithTheirStamps() throws Exception {
        ReturnPdfBuilder builder = read(new String[] {"191", "191", "fld_Name", "Summary", "fld_Status", "1"},
            new String[] {"192", "192", "fld_Name", "Slip"},
            new String[] {"193", "193", "fld_Name", "T1134", "fld_Status", "3", "fld_StatusDate", "2022-06-15"},
            new String[] {"194", "194", "fld_Name", "Supplement"});

        // Mode 191 takes the summary and the slip, form 192. The summary's status 1 gives the
        // DUPLICATE title and the mail note seen on the two pages.
        String[] t106 = print(builder, 191, 0, "Birch_Ltd._2021.pdf");
        // header, the two records, then the attachments (the notes are not filtered by mode)
        assertEquals(5, t106.length);
        assertTrue(t106[1].contains("(Summary)") && t106[2].contains("(Slip)"));
        assertTrue(t106[1].contains("(DUPLICATE -)") && t106[2].contains("(DO NOT SEND BY MAIL)"));

        // The count is header 1, T1134 1, supplement 3 of its 4 pages, and the two notes. The
        // dropped first page is where the layout places fld_Name, so Supplement does not print.
        String[] t1134 = print(builder, 193, 0, "Birch_Ltd._2021.pdf");
        // the T1134, then the supplement without its first page, then the attachments
        assertEquals(7, t1134.length);
        assertTrue(t1134[1].contains("(T1134)") && !t1134[2].contains("(Supplement)"));
        // Status 3 stamps the T1134 page and all three supplement pages.
        for (int i = 1; i < 5; i++) {
            assertTrue(t1134[i].contains("(DUPLICATE OF AMENDED)") && t1134[i].contains("(RETURN SENT on 2022-06-15)"));
        }
    }

    @Test
    public void theT1135StatusChoosesItsStamp() throws Exception {
        // Each row is a status, then the expected title and note. Status 0 gives no stamp.
        String[][] stamps = { {"1", "DUPLICATE -", "DO NOT SEND BY MAIL"}, {"2", "AMENDED on ", "2022-05-01"},
            {"3", "DUPLICATE OF AMENDED", "RETURN SENT on 2022-05-01"}, {"0", null, null} };
        for (String[] s : stamps) {
            ReturnPdfBuilder builder = read(new String[] {"173", "173", "fld_Status", s[0], "fld_StatusDate", "2022-05-01"});
            // collectStamps alone fills the three fields checked below.
            builder.collectStamps();
            assertEquals(s[1] != null, builder.hasT1135Stamp);
            assertEquals(s[1], builder.t1135Title);
            assertEquals(s[2], builder.t1135Note);
        }
        // status 0 above; status 2: pages 1 and 3 of the T1135, stamped, with the listing page between
        ReturnPdfBuilder builder = read(new String[] {"173", "173", "fld_Status", "2", "fld_StatusDate", "2022-05-01"});
        // With status 2 the title is AMENDED on and the note is the status date.
        String[] pages = print(builder, 0, 173, "Birch_Ltd._2021_T1135.pdf");
        assertEquals(4, pages.length);
        assertTrue(pages[1].contains("(AMENDED on") && pages[3].contains("(2022-05-01)"));
        assertTrue(pages[2].contains("(T1135 - Birch Ltd.)"));
    }
}
