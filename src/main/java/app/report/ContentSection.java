package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Iterator;
import java.util.Vector;

/**
 * Content written beside a form's pages: the drawing context, and a cursor
 * that moves down one line at a time from the top.
 */
public abstract class ContentSection {

    protected Document       document;
    protected PdfWriter      writer;
    protected PdfContentByte cb;
    protected BaseFont       font;
    protected BaseFont       boldFont;
    protected RenderOptions  options;

    /**
     * y is in points from the page's bottom. setTop moves both top and y, and finishSection and
     * newPage put y back at top.
     */
    protected int top   = 740;
    protected int y     = 740;
    protected int right = 570;

    // x of the Schedule 9 table's columns 1, 2 and 3, and of column groups 4-6 and 7-9
    protected int x1CorpName = 30, x2BusiNo = 190, x3TaxYearEnd = 255, x4IncAdjust = 320, x7ItcAdjust = 470;

    /**
     * This is the template of the page last started. Overflowing lines continue on a new page of
     * the same template.
     */
    private PdfReader template = null;

    public ContentSection() {
    }

    public ContentSection(Document document, PdfWriter writer, PdfContentByte cb,
      BaseFont font, BaseFont boldFont, RenderOptions options) {
        use(document, writer, cb, font, boldFont, options);
    }

    private void use(Document document, PdfWriter writer, PdfContentByte cb,
      BaseFont font, BaseFont boldFont, RenderOptions options) {
        this.document = document;
        this.writer = writer;
        this.cb = cb;
        this.font = font;
        this.boldFont = boldFont;
        this.options = options;
    }

    public void setTop(int top) {
        this.top = top;
        this.y = top;
    }

    public abstract void write();

    public void renderSection(Document document, PdfWriter writer, PdfContentByte cb,
      BaseFont font, BaseFont boldFont, RenderOptions options) {
        // The context given here replaces the constructor's, so one section can be drawn into
        // another document.
        use(document, writer, cb, font, boldFont, options);
        write();
    }

    /** Takes the cursor back to the top, for the section to be written again. */
    public void finishSection() {
        y = top;
    }

    /** Starts a page: the first page of template when one is given, else a blank letter page. */
    protected void newPage(PdfReader template) {
        this.template = template;
        // Only the template's first page is imported, and the new page takes that page's size.
        document.setPageSize(template == null ? PageSize.LETTER : template.getPageSize(1));
        document.newPage();
        if (template != null) cb.addTemplate(writer.getImportedPage(template, 1), 0, 0);
        y = top;
    }

    /** One line at the cursor: text at the left, then amounts right-aligned in columns. */
    protected void line(BaseFont f, int size, String text, String[] amounts) {
        // Below y 50, a new page of the same template starts before the line is drawn.
        if (y < 50) newPage(template);
        cb.beginText();
        cb.setFontAndSize(f, size);
        cb.showTextAligned(Element.ALIGN_LEFT, text, 40, y, 0);
        for (int i = 0; amounts != null && i < amounts.length; i++) {
            // The last amount ends at right, and each earlier one ends 120 points further left.
            // With right 570, two amounts end at 450 and 570.
            cb.showTextAligned(Element.ALIGN_RIGHT, amounts[i], right - (amounts.length - 1 - i) * 120, y, 0);
        }
        cb.endText();
        // The line height is the font size plus 4, so size 10 moves down 14 points.
        y -= size + 4;
    }

    /** Text wrapped to the page's width. */
    protected void paragraph(BaseFont f, int size, int left, String text) {
        // Both margins equal left. On a 612-wide letter page with left 40, text wraps at 532
        // points.
        Vector lines = FieldRenderer.wrap(f, size, text, document.getPageSize().width() - 2 * left);
        for (int i = 0; i < lines.size(); i++) {
            // The page-break check runs per wrapped line, so a paragraph may span pages.
            if (y < 50) newPage(template);
            FieldRenderer.drawTextSized(cb, f, size, (String) lines.get(i), left, y, false);
            y -= size + 2;
        }
    }

    /** Each entry of the form that holds a value, as a line "name  value". */
    protected void entries(FormFiller form) {
        Iterator i = form.getFields().iterator();
        while (i.hasNext()) {
            FormField fld = (FormField) i.next();
            String text = FieldRenderer.text(fld);
            // Blank values print no line at all.
            if (!ByteUtil.isBlank(text)) line(font, 10, label(fld.getName()), new String[] { text });
        }
    }

    /** A field's name as printed: without "fld_". */
    static String label(String name) {
        // For example, "fld_CorpName" prints as "CorpName". Other names stay unchanged.
        return name.startsWith("fld_") ? name.substring(4) : name;
    }

    /** Adds a page listing the form's entries that hold a value, under a title. */
    protected void writeEntries(String title, FormFiller form) {
        newPage(null);
        line(boldFont, 12, title, null);
        entries(form);
    }

    /** The form's title, with the corporation's name from the return's T2 record. */
    static String title(String form, ReturnPdfBuilder builder) {
        TaxReturnData t2 = (TaxReturnData) builder.findRecord(FormRegistry.T2);
        // Without a T2 record, the title is the form name alone.
        return (t2 == null) ? form : form + " - " + t2.corporationName.getText();
    }
}
