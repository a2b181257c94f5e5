package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;

/**
 * Called back while a form's pages are drawn: marks each page (stamps),
 * resolves the cells of types 3000-3999, and adds the Schedule 9 table pages
 * to the document that the last page was drawn in.
 */
public abstract class PageHook {

    /**
     * These are field prefixes of the table's nine columns. Row r's field ends in r, as in
     * "fld_BN_3".
     */
    private static final String[] TABLE_COLUMNS = {
        "fld_CorpName_", "fld_BN_", "fld_TYE_", "fld_Daily_", "fld_Gross_",
        "fld_Exempt_", "fld_AddBack_", "fld_Deduct_", "fld_Partner_" };
    private static final int TABLE_TOP  = 600;
    private static final int ROW_HEIGHT = 28;
    private static final int COLUMN_GAP = 50;

    protected String pdfDir      = "";
    protected String templateDir = "";

    private Document       document;
    private PdfWriter      writer;
    private PdfContentByte canvas;

    public void apply(Document document, PdfWriter writer, PdfContentByte cb, PdfReader reader,
      FormLayout layout, int report, FormFiller form, int page) {
        // The document last given here is the one fillPage adds its pages to.
        this.document = document;
        this.writer = writer;
        this.canvas = cb;
        drawStamps(document, writer, cb, reader, layout, report, form, page);
    }

    public FormField resolveField(int report, FormFiller form, FormField fld, CellStyle cellStyle) {
        return filterField(report, form, fld, cellStyle);
    }

    protected abstract FormField filterField(int report, FormFiller form, FormField fld, CellStyle cellStyle);

    protected abstract int drawStamps(Document document, PdfWriter writer, PdfContentByte cb, PdfReader reader,
      FormLayout layout, int report, FormFiller form, int page);

    /** A page with the note's title and text, then the note record's entries from y 380, right edge 530. */
    protected void drawNoteTexts(final String title, final String text, final NoteSection note,
      Document document, PdfWriter writer, PdfContentByte cb, BaseFont font, BaseFont boldFont) {
        // No options are passed, and newPage, line, paragraph and entries do not read them.
        new ContentSection(document, writer, cb, font, boldFont, null) {
            public void write() {
                newPage(null);
                line(boldFont, 14, title, null);
                paragraph(font, 10, 40, text);
                y = 380;
                right = 530;
                entries(note);
            }
        }.write();
    }

    /**
     * Adds a page of the template with the row's filer fields placed by the
     * layout and its 14 rows drawn at the columns' x.
     */
    public void fillPage(String pdfName, String xmlName, PageRow row, int x1, int x2, int x3, int x4, int x7) {
        // Columns 5, 6 and 8, 9 sit 50 and 100 points right of columns 4 and 7. With x4 at 320,
        // that puts them at 370 and 420.
        int[] xs = { x1, x2, x3, x4, x4 + COLUMN_GAP, x4 + 2 * COLUMN_GAP, x7, x7 + COLUMN_GAP, x7 + 2 * COLUMN_GAP };
        FormLayout layout = new FormLayout();
        // Without a readable layout, no page is added and nothing is reported.
        if (layout.load(templateDir + File.separator + xmlName) != 0) return;
        try {
            PdfReader reader = new PdfReader(pdfDir + File.separator + pdfName);
            BaseFont font = BaseFont.createFont("Helvetica", "Cp1252", false);
            RenderOptions options = new RenderOptions();
            row.renderPage(this, document, writer, canvas, font, font, reader, layout, FormRegistry.Schedule9, 1, options, false);

            // The shared cell style is changed in place, so its size and last position stay set
            // afterwards.
            CellStyle cell = FormTableWriter.cellStyle;
            cell.size = 7f;
            for (int r = 1; r <= FormTableWriter.MAX_ROWS_PER_PAGE; r++) {
                // Each row sits 28 points below the previous one: row 1 at 600, row 3 at 544.
                cell.y = TABLE_TOP - (r - 1) * ROW_HEIGHT;
                for (int c = 0; c < TABLE_COLUMNS.length; c++) {
                    cell.x = xs[c];
                    FieldRenderer.render(1, row.findField(TABLE_COLUMNS[c] + r), cell, layout, canvas, font, options);
                }
            }
        } catch (Exception e) {
            // A failure reading the template or font is rethrown unchecked, unlike a layout
            // failure.
            throw new RuntimeException(e);
        }
    }
}
