/*
 * Lays out one page comparing two NoteSections: addNames gathers the names of fields with a value
 * ByteUtil.isBlank does not report blank, first from current, then any new ones from prior, so
 * rows follow first appearance and no name repeats. Each row prints label(name) with both values;
 * a section lacking the field prints an empty cell, since FieldRenderer.text returns "" for null.
 * The unlabelled bold row heads the two value columns.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Vector;

/**
 * A page that sets the year's summary (T2-KS, form 11) beside the prior
 * year's (form 214), entry by entry.
 */
public class FinancialNoteWriter extends ContentSection {

    private final NoteSection current;
    private final NoteSection prior;

    public FinancialNoteWriter(Document document, PdfWriter writer, PdfContentByte cb,
      BaseFont font, BaseFont boldFont, RenderOptions options, NoteSection current, NoteSection prior) {
        super(document, writer, cb, font, boldFont, options);
        this.current = current;
        this.prior = prior;
    }

    public void write() {
        Vector names = new Vector();
        addNames(names, current);
        addNames(names, prior);

        newPage(null);
        line(boldFont, 12, "Summary of financial information", null);
        line(boldFont, 10, "", new String[] { "This year", "Prior year" });
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            line(font, 10, label(name), new String[] {
                FieldRenderer.text(current.findField(name)), FieldRenderer.text(prior.findField(name)) });
        }
    }

    private static void addNames(Vector names, NoteSection note) {
        for (int i = 0; i < note.getFields().size(); i++) {
            FormField fld = (FormField) note.getFields().get(i);
            if (!ByteUtil.isBlank(fld.value) && !names.contains(fld.getName())) names.add(fld.getName());
        }
    }
}
