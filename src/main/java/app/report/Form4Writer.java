/*
 * Passes the Schedule 3 record to ContentSection.writeEntries under a fixed heading; unlike the
 * writers for Schedules 4 and 23, it takes no builder and never calls title, so the heading is
 * just "Schedule 3".
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/** Adds a page listing the Schedule 3 entries that hold a value. */
public class Form4Writer extends ContentSection {

    private final Form4Record form;
    private final String title;

    public Form4Writer(Document document, PdfWriter writer, PdfContentByte cb, Form4Record form,
      BaseFont font, BaseFont boldFont, RenderOptions options) {
        super(document, writer, cb, font, boldFont, options);
        this.form = form;
        this.title = "Schedule 3";
    }

    public void write() {
        writeEntries(title, form);
    }
}
