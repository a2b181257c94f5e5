/*
 * Checks the AT1 RSI output. A small return is built with TestReturn and an XML file of schedules
 * is attached to the builder. The PDF it writes is then read back as page text, one sheet per
 * Schedule element. The second test pins the negative codes writeReturn gives.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class At1RsiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each form number becomes one record, used as both of its numbers, with the same corporation
     * name and year end. These two make up the expected file name Birch_Ltd._2021_AT1RSI.pdf.
     */
    private ReturnPdfBuilder read(String xml, int... forms) throws Exception {
        TestReturn r = new TestReturn(66041, "k", forms.length);
        for (int form : forms) r.record(form, form, "fld_CorpName", "Birch Ltd.", "fld_TaxYearEnd", "20211231");
        r.finish(new String[0][], new String[0][]);
        ReturnPdfBuilder builder = r.read(folder.getRoot(), RenderOptions.AT1_RSI);
        File file = folder.newFile();
        Files.write(file.toPath(), xml.getBytes());
        builder.setXmlFile(file.getPath().getBytes());
        return builder;
    }

    @Test
    public void writesASheetForEachSchedule() throws Exception {
        // Schedule 1 has a title and a described line, and schedule 12 has neither. Each still
        // gets a page of its own, so there are two pages.
        ReturnPdfBuilder builder = read("<Return><Schedule n=\"1\" title=\"Small business\"><Line n=\"002\" desc=\"Taxable income\">125000</Line></Schedule>"
            + "<Schedule n=\"12\"><Line n=\"010\">4000</Line></Schedule></Return>", 1, 140);

        assertEquals(0, builder.writeReturn(0, 0));
        String[] pages = TestReturn.pages(new File(folder.getRoot(), "Birch_Ltd._2021_AT1RSI.pdf"));
        assertEquals(2, pages.length);
        assertTrue(pages[0].contains("AT1 RSI SCHEDULE 1  Small business") && pages[0].contains("Birch Ltd."));
        assertTrue(pages[0].contains("002    Taxable income") && pages[0].contains("125000"));
        assertTrue(pages[1].contains("AT1 RSI SCHEDULE 12") && pages[1].contains("4000"));
    }

    @Test
    public void errorsForNoAt1RecordBadXmlOrNoSchedule() throws Exception {
        String xml = "<Return><Schedule n=\"1\"/></Return>";
        // Without form 140 the result is -2, even though the XML holds a schedule.
        assertEquals(-2, read(xml, 1).writeReturn(0, 0));
        assertEquals(-10, read("<Return>", 1, 140).writeReturn(0, 0));
        // A root with no Schedule child gives -11, kept apart from the -10 of XML that does not
        // parse.
        assertEquals(-11, read("<Return><Other/></Return>", 1, 140).writeReturn(0, 0));
    }
}
