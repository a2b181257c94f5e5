/*
 * Tests the CRA bar-code output and Pdf417Source's paging arithmetic. Each test builds a return
 * with TestReturn and writes templates and layouts into a temporary folder. It reads the written
 * PDF back with PdfReader and counts barcode images per page. The tests also pin the forms-flags
 * string, how ReturnSummarySection splits it over two fields, and the error codes for missing
 * input.
 */
package app.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BarcodeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String[][] NONE = {};

    /**
     * rec[0] is the form number, used as both record numbers, and the rest are key and value
     * pairs. The blocks are passed to finish after the two empty tables.
     */
    private ReturnPdfBuilder read(int flags, String[][] records, String... blocks) throws Exception {
        TestReturn r = new TestReturn(66041, "k", records.length);
        for (String[] rec : records) {
            r.record(Integer.parseInt(rec[0]), Integer.parseInt(rec[0]), java.util.Arrays.copyOfRange(rec, 1, rec.length));
        }
        r.finish(NONE, NONE, blocks);
        return r.read(folder.getRoot(), flags);
    }

    private File data(int bytes) throws Exception {
        byte[] data = new byte[bytes];
        // The bytes cycle through A to Z, so a segment cut or joined in the wrong place changes
        // the array compared below.
        for (int i = 0; i < bytes; i++) data[i] = (byte) ('A' + i % 26);
        File file = folder.newFile();
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * Each barcode is an image XObject in the page's resources, so counting those of subtype Image
     * gives the segments drawn on that page.
     */
    private static int images(PdfReader reader, int page) {
        PdfDictionary resources = reader.getPageN(page).getAsDict(PdfName.RESOURCES);
        PdfDictionary xobjects = resources.getAsDict(PdfName.XOBJECT);
        int count = 0;
        for (Object key : xobjects.getKeys()) {
            PdfDictionary x = (PdfDictionary) PdfReader.getPdfObject(xobjects.get((PdfName) key));
            if (PdfName.IMAGE.equals(x.get(PdfName.SUBTYPE))) count++;
        }
        return count;
    }

    @Test
    public void writesTheCraBarcodeReturn() throws Exception {
        File dir = folder.getRoot();
        String[][] pages = { {"T2BarcodeReturnP0.pdf", "t2bcr.xml"}, {"T2BarcodeReturnP2.pdf", "t2bcr2.xml"}, {"T2BarcodeReturnP9.pdf", "t2bcr9.xml"} };
        for (String[] p : pages) {
            TestReturn.template(dir, p[0], 1);
            TestReturn.layout(dir, p[1], "Name1 1 0 40 700 300 0", "BN2 1 0 40 680 300 0", "FormsFlag1 1 0 40 660 300 0", "Date1 1 0 40 640 300 0");
        }
        ReturnPdfBuilder builder = read(RenderOptions.CRA, new String[][] {
            {"1", "fld_CorpName", "Birch Ltd.", "fld_TaxYearEnd", "20211231", "fld_ProgramAccount", "0001",
                "fld_TaxYearStart", "20210101", "fld_StartHour", "09", "fld_StartMinute", "30"} });
        // This is 12 full segments and one byte, so getSegmentCount gives (9601 + 799) / 800 = 13.
        // That puts 5 on page 1 and the other 8 on page 2, and getPageCount gives 2 + (8 + 7) / 8
        // = 3.
        builder.setInputFile(data(Pdf417Source.SEGMENT_SIZE * 12 + 1).getPath().getBytes());

        assertEquals(0, builder.writeReturn(0, 0));
        PdfReader reader = new PdfReader(new File(dir, "Birch_Ltd._2021_CRA.pdf").getPath());
        assertEquals(3, reader.getNumberOfPages());
        assertEquals(5, images(reader, 1));
        assertEquals(8, images(reader, 2));
        String first = new String(reader.getPageContent(1), "ISO-8859-1");
        // The program account prints after RC. The start date 20210101 with hour 09 and minute 30
        // becomes 2021-01-01 09:30.
        assertTrue(first.contains("(Birch Ltd.)") && first.contains("(RC 0001)") && first.contains("(2021-01-01 09:30)"));
        // The last page has no barcode but is numbered against the total of 3 pages.
        assertTrue(new String(reader.getPageContent(3), "ISO-8859-1").contains("(EX22 Page 3 of 3)"));

        // a page that cannot be written is reported, not a shorter return
        new File(dir, "T2BarcodeReturnP2.pdf").delete();
        // 10004 is the code PrintReturnTest also expects when a template cannot be read.
        assertEquals(10004, builder.writeReturn(0, 0));
    }

    @Test
    public void segmentsFillFiveThenEightPerPage() throws Exception {
        // Each pair is a segment count and its expected page count, with the last segment holding
        // 7 bytes. 5 segments fit on 2 pages, 6 need a third, and 13 fill page 2 exactly. 14 leave
        // 9 past the first page, so 2 + (9 + 7) / 8 = 4.
        int[][] pages = { {4, 2}, {5, 2}, {6, 3}, {13, 3}, {14, 4} };
        for (int[] p : pages) {
            int size = Pdf417Source.SEGMENT_SIZE * (p[0] - 1) + 7;
            File file = data(size);
            Pdf417Source source = new Pdf417Source(file.getPath());
            assertTrue(source.load());
            assertEquals(p[0], source.getSegmentCount());
            assertEquals(p[1], source.getPageCount());
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            // getSegment returns null past the last index, which ends the loop.
            for (int i = 0; source.getSegment(i) != null; i++) joined.write(source.getSegment(i));
            assertArrayEquals(Files.readAllBytes(file.toPath()), joined.toByteArray());
        }
    }

    @Test
    public void formsFlagsAndMissingInputs() throws Exception {
        ReturnPdfBuilder builder = read(RenderOptions.CRA, new String[][] {
            {"1", "fld_CorpName", "Birch Ltd.", "fld_Amended", "1", "fld_ReturnType", "1", "fld_FunctionalCurrency", "2"},
            {"2", "fld_605", "1"}, {"35", "fld_031b", "1", "fld_031Rc", "1"} });
        // The codes are joined by two spaces.
        assertEquals("A  N  FC  031  031R  S1", builder.buildFormCodes());
        // past 30 characters the flags go on two lines, cut at the last space within 30, else at 30
        ReturnSummarySection summary = new ReturnSummarySection();
        // The first 30 characters end inside S8, so the cut falls at the space after S6, leaving
        // 27 characters in the first field.
        summary.setFormsFlags("A  N  FC  031  031R  S1  S6  S8  S9");
        assertEquals("A  N  FC  031  031R  S1  S6", summary.formsFlag1.getText());
        assertEquals("S8  S9", summary.formsFlag2.getText());
        // 34 characters without a space are cut at 30, leaving 0123 for the second field.
        summary.setFormsFlags("0123456789012345678901234567890123");
        assertEquals("012345678901234567890123456789", summary.formsFlag1.getText());
        assertEquals("0123", summary.formsFlag2.getText());

        // An input file that does not exist gives -1.
        builder.setInputFile(new File(folder.getRoot(), "none").getPath().getBytes());
        assertEquals(-1, builder.writeMainPdf(new ByteArrayOutputStream()));
        // A return without form 1 gives -2, though its 10-byte input file loads.
        builder = read(RenderOptions.CRA, new String[][] { {"2", "fld_605", "1"} });
        builder.setInputFile(data(10).getPath().getBytes());
        assertEquals(-2, builder.writeMainPdf(new ByteArrayOutputStream()));
    }

    @Test
    public void barcodesOnlyDrawsTwoOrThreeBlocks() throws Exception {
        String[][] t2 = { {"1", "fld_CorpName", "Birch Ltd."} };
        // Three blocks draw two barcode images on page 1. The record has no year end, so the
        // expected file name has nothing after the last underscore.
        assertEquals(0, read(RenderOptions.BARCODE_ONLY, t2, "first", "second", "third").writeReturn(0, 0));
        PdfReader reader = new PdfReader(new File(folder.getRoot(), "Birch_Ltd._.pdf").getPath());
        assertEquals(2, images(reader, 1));

        // One block or four both give 1.
        assertEquals(1, read(RenderOptions.BARCODE_ONLY, t2, "first").writeReturn(0, 0));
        assertEquals(1, read(RenderOptions.BARCODE_ONLY, t2, "1", "2", "3", "4").writeReturn(0, 0));
    }
}
