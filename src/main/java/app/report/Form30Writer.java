/*
 * Passes the Schedule 23 record and a heading made once by title("Schedule 23", builder) to
 * ContentSection.writeEntries, which does the listing; unlike Form173Writer, the constructor takes
 * the record before the builder.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/** Adds a page listing the Schedule 23 entries that hold a value. */
public class Form30Writer extends ContentSection {

    private final Form30Record form;
    private final String title;

    public Form30Writer(Document document, PdfWriter writer, PdfContentByte cb, Form30Record form,
      ReturnPdfBuilder builder, BaseFont font, BaseFont boldFont, RenderOptions options) {
        super(document, writer, cb, font, boldFont, options);
        this.form = form;
        this.title = title("Schedule 23", builder);
    }

    public void write() {
        writeEntries(title, form);
    }
}
