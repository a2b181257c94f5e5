package app.report;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;

import java.awt.Color;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Draws field values, boxes, texts and watermarks on a page.
 */
public class FieldRenderer {

    /** When set, cells that their layout disables are drawn too. */
    public static boolean forceRender = false;

    /** A field's value as printed: X for a checked box, yyyy-mm-dd for a date. */
    static String text(FormField fld) {
        if (fld == null) return "";
        if (fld instanceof CheckField) return ((CheckField) fld).isChecked() ? "X" : "";
        if (fld instanceof DateField) return ((DateField) fld).format(1, 0);
        return fld.value;
    }

    /**
     * Draws the field in its cell: aligned left (0), centred (1) or right (2)
     * in the cell's width; a left-aligned text wraps in it. A GIFI item's
     * description (GifiLoader) ends 10 points left of the cell.
     */
    public static void render(int page, FormField fld, CellStyle cell, FormLayout layout,
      PdfContentByte cb, BaseFont font, RenderOptions options) {
        if (!cell.enabled && !forceRender) return;
        String text = text(fld);
        if (text.length() == 0) return;

        Vector lines = new Vector();
        float x = cell.x;
        int align = Element.ALIGN_LEFT;
        if (cell.alignment == 1) {
            align = Element.ALIGN_CENTER;
            x += cell.width / 2;
        } else if (cell.alignment == 2) {
            align = Element.ALIGN_RIGHT;
            x += cell.width;
        }
        if (align == Element.ALIGN_LEFT && cell.width > 0) {
            lines = wrap(font, cell.size, text, cell.width);
        } else {
            lines.add(text);
        }

        cb.beginText();
        cb.setFontAndSize(font, cell.size);
        for (int i = 0; i < lines.size(); i++) {
            cb.showTextAligned(align, (String) lines.get(i), x, cell.y - i * (cell.size + 2), 0);
        }
        String gifi = (String) GifiLoader.names.get(fld.getName());
        if (gifi != null) cb.showTextAligned(Element.ALIGN_RIGHT, gifi, cell.x - 10, cell.y, 0);
        cb.endText();
    }

    /** The text's lines, each of its own lines broken at spaces to fit the width. */
    static Vector wrap(BaseFont font, float size, String text, float width) {
        Vector lines = new Vector();
        String[] paragraphs = text.split("\r?\n", -1);
        for (int p = 0; p < paragraphs.length; p++) {
            StringTokenizer words = new StringTokenizer(paragraphs[p], " ");
            String line = "";
            while (words.hasMoreTokens()) {
                String word = words.nextToken();
                String longer = (line.length() == 0) ? word : line + " " + word;
                if (line.length() > 0 && font.getWidthPoint(longer, size) > width) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    public static void drawBox(PdfContentByte cb, float x1, float y1, float x2, float y2) {
        cb.saveState();
        cb.setLineWidth(0.8f);
        cb.rectangle(x1, y1, x2 - x1, y2 - y1);
        cb.stroke();
        cb.restoreState();
    }

    /** Text in 8 points; boxed draws a box around it, as around a line number. */
    public static void drawText(PdfContentByte cb, BaseFont font, String text, float x, float y, boolean boxed) {
        drawTextSized(cb, font, 8f, text, x, y, boxed);
    }

    public static void drawTextSized(PdfContentByte cb, BaseFont font, float size, String text, float x, float y, boolean boxed) {
        cb.beginText();
        cb.setFontAndSize(font, size);
        cb.showTextAligned(Element.ALIGN_LEFT, text, x, y, 0);
        cb.endText();
        if (boxed) drawBox(cb, x - 2, y - 2, x + font.getWidthPoint(text, size) + 2, y + size);
    }

    /** Large light-gray text, centred on x, y and turned by rotation degrees. */
    public static void drawWatermark(String text, PdfContentByte cb, float x, float y, float rotation) {
        if (text == null) return;
        Phrase phrase = new Phrase(text, new Font(Font.HELVETICA, 40f, Font.NORMAL, Color.lightGray));
        ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, phrase, x, y, rotation);
    }
}
