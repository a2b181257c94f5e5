/*
 * Writes the Schedule 31 section. The constructor passes the page objects to ContentSection and
 * fixes the title, and write hands that title and the Form35Record to the inherited writeEntries.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/** Adds a page listing the Schedule 31 entries that hold a value. */
public class TaxInfoWriter extends ContentSection {

    private final Form35Record form;
    private final String title;

    public TaxInfoWriter(Document document, PdfWriter writer, PdfContentByte cb, Form35Record form,
      BaseFont font, BaseFont boldFont, RenderOptions options) {
        super(document, writer, cb, font, boldFont, options);
        this.form = form;
        this.title = "Schedule 31";
    }

    public void write() {
        writeEntries(title, form);
    }
}
