/*
 * Writes up to three option strings in one text block at x 40, from y 740 down in 20-point steps;
 * the logo is bold 14 points, the others 10. An empty or missing option uses no step, so without a
 * version the name prints at 720.
 */
package app.report;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;

/**
 * The first page of a printed return: the options' logo, version and name lines.
 */
public class HeaderRenderer {

    public static void draw(PdfContentByte cb, BaseFont font, BaseFont boldFont, RenderOptions options) {
        String[] keys = { "logo", "version", "name" };
        float y = 740f;
        cb.beginText();
        for (int i = 0; i < keys.length; i++) {
            String text = options.getString(keys[i]);
            if (text == null || text.length() == 0) continue;
            cb.setFontAndSize(i == 0 ? boldFont : font, i == 0 ? 14f : 10f);
            cb.showTextAligned(Element.ALIGN_LEFT, text, 40f, y, 0);
            y -= 20f;
        }
        cb.endText();
    }
}
