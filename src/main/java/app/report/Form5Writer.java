/*
 * Builds its heading once with title("Schedule 4", builder) and keeps it with the record; write
 * hands both to ContentSection.writeEntries, so a change to how entries print belongs there, not
 * here.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/** Adds a page listing the Schedule 4 entries that hold a value. */
public class Form5Writer extends ContentSection {

    private final Form5Record form;
    private final String title;

    public Form5Writer(Document document, PdfWriter writer, PdfContentByte cb, Form5Record form,
      ReturnPdfBuilder builder, BaseFont font, BaseFont boldFont, RenderOptions options) {
        super(document, writer, cb, font, boldFont, options);
        this.form = form;
        this.title = title("Schedule 4", builder);
    }

    public void write() {
        writeEntries(title, form);
    }
}
