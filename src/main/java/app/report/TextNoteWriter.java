package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/**
 * A text wrapped on as many pages of its template (the template's first page)
 * as it takes; a blank letter page stands in when the template cannot be read.
 */
public class TextNoteWriter extends ContentSection {

    private final String text;
    private String template = null;
    private int    left     = 40;
    private int    size     = 10;

    public TextNoteWriter(Document document, PdfWriter writer, PdfContentByte cb,
      BaseFont font, BaseFont boldFont, RenderOptions options, String text) {
        super(document, writer, cb, font, boldFont, options);
        this.text = text;
    }

    public void setTemplate(String path) { template = path; }

    /** The left margin and the font size. */
    public void setPosition(int left, int size) {
        this.left = left;
        this.size = size;
    }

    public void write() {
        PdfReader reader = null;
        try {
            reader = new PdfReader(template);
        } catch (Exception e) {
        }
        newPage(reader);
        paragraph(font, size, left, text);
    }
}
