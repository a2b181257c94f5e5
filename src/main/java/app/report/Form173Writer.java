/*
 * Lists the T1135 record's entries through ContentSection.writeEntries; the heading is built once
 * in the constructor by title("T1135", builder), so write only passes that string and the record
 * on.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/** Adds a page listing the T1135 entries that hold a value. */
public class Form173Writer extends ContentSection {

    private final Form173Record form;
    private final String title;

    public Form173Writer(Document document, PdfWriter writer, PdfContentByte cb, ReturnPdfBuilder builder,
      Form173Record form, BaseFont font, BaseFont boldFont, RenderOptions options) {
        super(document, writer, cb, font, boldFont, options);
        this.form = form;
        this.title = title("T1135", builder);
    }

    public void write() {
        writeEntries(title, form);
    }
}
