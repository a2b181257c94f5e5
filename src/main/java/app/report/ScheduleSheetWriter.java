/*
 * Prints each AT1 RSI schedule element on its own page through an anonymous ContentSection built
 * with no writer and no options. Each page has a heading from the schedule's n and title
 * attributes, then every non-blank field of the Form140 record, then one padded row per child
 * element.
 */
package app.report;

import app.xml.XmlElement;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;

import java.util.Enumeration;
import java.util.Vector;

/**
 * One sheet for each AT1 RSI schedule: the AT1 record's identification, then
 * the schedule's lines, <Line n="010" desc="...">value</Line>.
 */
public class ScheduleSheetWriter {

    private final Document       document;
    private final PdfContentByte cb;
    private final BaseFont       font;
    private final Form140Record  form140;
    /**
     * Each element must be an XmlElement, because write casts every entry it reads.
     */
    private final Vector         schedules;

    public ScheduleSheetWriter(Document document, PdfContentByte cb, BaseFont font,
      Form140Record form140, Vector schedules) {
        this.document = document;
        this.cb = cb;
        this.font = font;
        this.form140 = form140;
        this.schedules = schedules;
    }

    public void write() {
        new ContentSection(document, null, cb, font, font, null) {
            public void write() {
                for (int i = 0; i < schedules.size(); i++) {
                    XmlElement schedule = (XmlElement) schedules.get(i);
                    // Starts a new page for each schedule, so a schedule with no child lines still
                    // gets a page with its heading and the record's fields.
                    newPage(null);
                    line(font, 9, "AT1 RSI SCHEDULE " + value(schedule.getAttribute("n")) + "  " + value(schedule.getAttribute("title")), null);
                    // Lowers y by 10 to leave a gap between the heading, the field block and the
                    // line rows.
                    y -= 10;
                    for (int f = 0; f < form140.getFields().size(); f++) {
                        FormField fld = (FormField) form140.getFields().get(f);
                        if (!ByteUtil.isBlank(fld.value)) line(font, 9, pad(label(fld.getName()), 30) + FieldRenderer.text(fld), null);
                    }
                    y -= 10;
                    Enumeration lines = schedule.getChildren();
                    while (lines.hasMoreElements()) {
                        XmlElement line = (XmlElement) lines.nextElement();
                        // Columns are n padded to 6, desc padded to 50, then the element's trimmed
                        // text; a missing attribute prints as blanks through value.
                        line(font, 9, pad(value(line.getAttribute("n")), 6) + pad(value(line.getAttribute("desc")), 50) + line.getText().trim(), null);
                    }
                }
            }
        }.write();
    }

    private static String value(String s) {
        return (s == null) ? "" : s;
    }

    /**
     * Pads to width with spaces and always appends one more space as a separator, and never
     * truncates: pad("010", 6) gives "010" plus four spaces, 7 characters in all, while a
     * 60-character desc passes whole as 61 characters and pushes the value to the right.
     */
    private static String pad(String s, int width) {
        StringBuffer out = new StringBuffer(s);
        while (out.length() < width) out.append(' ');
        return out.append(' ').toString();
    }
}
