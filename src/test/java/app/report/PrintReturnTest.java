/*
 * Tests a full print of a return. The setup writes templates and layouts for the T2, Schedules 1,
 * 8 and 9, the notes, the GIFI summary and its financial note. Each test builds records with
 * TestReturn and checks the output's page texts. The cases cover overflow and table pages, forms
 * without a template, templates that cannot be read, locale-independent formatting and the Alberta
 * note.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintReturnTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;

    /**
     * Runs before each test, and again inside the failure test, where it rewrites the templates
     * after the previous pass spoiled one.
     */
    @Before
    public void forms() throws Exception {
        dir = folder.getRoot();
        TestReturn.template(dir, "t2-21e.pdf", 1);
        TestReturn.layout(dir, "t2.xml", "fld_CorpName 1 0 40 700 300 0", "fld_300 1 0 400 600 150 2");
        TestReturn.template(dir, "t2sch1-19e.pdf", 4);
        // Schedule 1 has four template pages, and fld_705_4 is placed on its second.
        TestReturn.layout(dir, "s1.xml", "fld_605_3 1 0 40 560 200 0", "fld_605_4 1 3000 40 540 200 0",
            "fld_295_4 1 3000 400 540 150 2", "fld_705_4 2 3000 40 540 200 0");
        TestReturn.template(dir, "t2sch8-20e.pdf", 1);
        TestReturn.layout(dir, "s8.xml", "fld_col9_1 1 0 400 600 150 2", "fld_col9_2 1 0 400 580 150 2");
        TestReturn.template(dir, "t2sch9-11e.pdf", 1);
        TestReturn.layout(dir, "s9.xml", "fld_CorpName2 1 0 40 700 300 0");
        TestReturn.template(dir, "notes.pdf", 1);
        TestReturn.layout(dir, "notes.xml", "fld_Text 1 0 40 700 500 0");
        TestReturn.template(dir, "t2sch100-08e.pdf", 1);
        TestReturn.layout(dir, "gifi_s100.xml", "fld_1000 1 0 400 600 150 2");
        // FinNote.pdf gets no layout of its own; its page is where the summary's note text is
        // expected.
        TestReturn.template(dir, "FinNote.pdf", 1);
    }

    @Test
    public void printsEveryRecordWithItsExtraPagesThenAttachmentsAndSummaries() throws Exception {
        TestReturn r = new TestReturn(66041, "k", 5);
        r.record(1, 101, "fld_CorpName", "Birch Ltd.", "fld_300", "125000", "fld_TaxYearEnd", "20211231");
        r.record(2, 102, "fld_605", "0", "fld_705", "1", "fld_605_3", "Meals", "fld_605_4", "Dues", "fld_295_4", "400",
            "fld_605_5", "Reserves", "fld_295_5", "500", "fld_705_4", "Allowance");
        // fld_rate_na_2 set to 1 prints NA in row 2 of column 9 in place of 2200.
        r.record(12, 112, "fld_col9_1", "1500", "fld_col9_2", "2200", "fld_rate_na_2", "1");
        // The array holds two slots for the header name plus four per row for 16 rows: each
        // related corporation's name and gross amount, numbered from 1.
        String[] rows = new String[2 + 16 * 4];
        rows[0] = "fld_CorpName2";
        rows[1] = "Birch Ltd.";
        for (int i = 1; i <= 16; i++) {
            String[] row = { "fld_CorpName_" + i, "Related " + i, "fld_Gross_" + i, String.valueOf(100 * i) };
            System.arraycopy(row, 0, rows, 2 + (i - 1) * 4, 4);
        }
        // The 16 rows are more than one table page takes, so Schedule 9 prints two table pages.
        r.record(17, 117, rows);
        // Form 30 has no template in the setup, so none of it is printed.
        r.record(30, 130, "fld_100", "no layout");
        // The attachment goes to 501. The summary is of type 2, so its financial note text comes
        // with it.
        r.finish(new String[][] {{"501", "fld_Text", "Attached note"}},
            new String[][] {{"2", "fld_1000", "777", "fld_FinNote", "Inventories at cost"}});
        ReturnPdfBuilder builder = r.read(dir, 0);

        // The count is 1 + 1 + 4 + 2 + 3 + 1 + 1 + 1 = 14. So pages[2] to [5] are Schedule 1, [8]
        // to [10] Schedule 9, [12] the summary and [13] its note.
        assertEquals(0, builder.writeReturn(ReturnPdfBuilder.MODE_NORMAL, 0));
        String[] pages = TestReturn.pages(new File(dir, "Birch_Ltd._2021.pdf"));
        String all = String.join("\n", pages);
        // the header page, T2, Schedule 1 (4), Schedule 8 and its listing, Schedule 9 and 2 table pages,
        // the attachment, the GIFI summary and its note; form 30 has no template and is passed over
        assertEquals(14, pages.length);
        assertTrue(pages[1].contains("(Birch Ltd.)") && pages[1].contains("(125000)"));
        // Schedule 1's first page shows Meals and the pointer to the extra page, not the amount
        // 400.
        assertTrue(pages[2].contains("(Meals)") && pages[2].contains("see more details in the extra page"));
        assertFalse(pages[2].contains("(400)"));
        assertTrue(pages[3].contains("(Allowance)"));
        // The fourth Schedule 1 page lists Dues and Reserves under Other additions and has no
        // Other deductions heading.
        assertTrue(pages[5].contains("(Other additions)") && pages[5].contains("(Dues)") && pages[5].contains("(Reserves)"));
        assertFalse(pages[5].contains("(Other deductions)"));
        assertTrue(pages[6].contains("(1500)") && pages[6].contains("(NA)") && !pages[6].contains("(2200)"));
        assertTrue(pages[7].contains("(Schedule 8 - Birch Ltd.)"));
        // The table break falls between rows 14 and 15, and row 16 shows gross 1600, that is 100 *
        // 16.
        assertTrue(pages[9].contains("(Related 14)") && !pages[9].contains("(Related 15)"));
        assertTrue(pages[10].contains("(Related 15)") && pages[10].contains("(1600)"));
        assertTrue(pages[11].contains("(Attached note)"));
        assertTrue(pages[12].contains("(777)"));
        assertTrue(pages[13].contains("(Inventories at cost)"));
        assertFalse(all.contains("(no layout)"));
    }

    @Test
    public void aFormAnAttachmentOrASummaryThatCannotBePrintedIsReported() throws Exception {
        TestReturn r = new TestReturn(66041, "k", 2);
        r.record(1, 101, "fld_CorpName", "Birch Ltd.", "fld_TaxYearEnd", "20211231");
        r.record(12, 112, "fld_col9_1", "1500");
        r.finish(new String[][] {{"501", "fld_Text", "Attached note"}}, new String[][] {{"2", "fld_1000", "777"}});
        for (String name : new String[] {"t2sch8-20e.pdf", "notes.pdf", "t2sch100-08e.pdf"}) {
            // Restores the templates, then spoils one. The builder is read again each time, so it
            // sees the new files.
            forms();
            Files.write(new File(dir, name).toPath(), "not a PDF".getBytes());
            assertEquals(name, 10004, r.read(dir, 0).writeReturn(0, 0));
            // The T2 page still comes out as the second page even though a later part fails.
            assertTrue(TestReturn.pages(new File(dir, "Birch_Ltd._2021.pdf"))[1].contains("(Birch Ltd.)"));
        }
    }

    @Test
    public void amountsAndDatesPrintAlikeInEveryLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG")); // digits of its own, a decimal mark not a point
        try {
            // The T2 layout is rewritten to place the year end, so the date is drawn.
            TestReturn.layout(dir, "t2.xml", "fld_TaxYearEnd 1 0 40 700 300 0");
            TestReturn r = new TestReturn(66041, "k", 2);
            r.record(1, 101, "fld_CorpName", "Birch Ltd.", "fld_TaxYearEnd", "20211231");
            r.record(17, 117, "fld_CorpName_1", "Related", "fld_Gross_1", "1234.5");
            r.finish(new String[0][], new String[0][]);
            assertEquals(0, r.read(dir, 0).writeReturn(0, 0));
            String all = String.join("\n", TestReturn.pages(new File(dir, "Birch_Ltd._2021.pdf")));
            // 20211231 shows as 2021-12-31, and 1234.5 shows with two decimals, a point and ASCII
            // digits.
            assertTrue(all.contains("(2021-12-31)") && all.contains("(1234.50)"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theNotesOfTheT2KsFollowTheFlags() throws Exception {
        // The summary layout is written with no lines.
        TestReturn.layout(dir, "summary.xml");
        TestReturn r = new TestReturn(66041, "k", 3);
        r.record(1, 101, "fld_CorpName", "Birch Ltd.", "fld_TaxYearEnd", "20211231");
        r.record(11, 111, "fld_1000", "500");
        r.record(214, 214, "fld_1000", "400");
        r.finish(new String[0][], new String[0][]);
        // ALBERTA_NOTE asks for the Alberta note page.
        ReturnPdfBuilder builder = r.read(dir, RenderOptions.ALBERTA_NOTE);

        assertEquals(0, builder.writeReturn(0, 0));
        String[] pages = TestReturn.pages(new File(dir, "Birch_Ltd._2021.pdf"));
        // header, T2, the year beside the prior year, the Alberta note; no financial note, no form 214
        assertEquals(4, pages.length);
        // Form 11's 500 and form 214's 400 share one page, and form 214 gets no page of its own.
        assertTrue(pages[2].contains("(500)") && pages[2].contains("(400)"));
        assertTrue(pages[3].contains("(" + NoteTexts.ALBERTA_TITLE + ")"));
        assertFalse(Arrays.toString(pages).contains(NoteTexts.FINANCIAL_TITLE));
    }
}
