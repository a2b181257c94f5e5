package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Schedule 1's extra page: the other additions (fld_605_n, fld_295_n) and
 * deductions (fld_705_n, fld_395_n) from the fourth on, when line 605 / 705
 * is not checked (the form then says "see more details in the extra page").
 */
public class Form2Writer extends ContentSection {

    private final Form2Record form;

    public Form2Writer(Document document, PdfWriter writer, PdfContentByte cb, Form2Record form,
      BaseFont font, BaseFont boldFont, RenderOptions options) {
        super(document, writer, cb, font, boldFont, options);
        this.form = form;
    }

    public void write() {
        if (!form.field605.isChecked()) writeItems("Other additions", "fld_605_", "fld_295_");
        if (!form.field705.isChecked()) writeItems("Other deductions", "fld_705_", "fld_395_");
    }

    private void writeItems(String title, String textName, String amountName) {
        line(boldFont, 10, title, null);
        for (int n = 4; form.findField(textName + n) != null || form.findField(amountName + n) != null; n++) {
            String amount = FieldRenderer.text(form.findField(amountName + n));
            line(font, 9, FieldRenderer.text(form.findField(textName + n)), new String[] { amount });
        }
        y -= 10;
    }
}
