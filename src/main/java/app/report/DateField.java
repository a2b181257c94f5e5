package app.report;

import java.util.Locale;

/** A date as text yyyymmdd. */
public class DateField extends FormField {

    public DateField(String name, int x, int y) {
        super(name, x, y);
    }

    public long getLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setLong(long date) {
        // 0 stores empty text, which reads back as 0 through getLong.
        value = (date == 0) ? "" : String.valueOf(date);
    }

    public long getYear()  { return getLong() / 10000; }
    /**
     * For example, 20211231 gives year 2021, month 12 and day 31.
     */
    public long getMonth() { return getLong() / 100 % 100; }
    public long getDay()   { return getLong() % 100; }

    /** Style 0: the year alone; else yyyy-mm-dd, with separator as the character between the parts when not 0. */
    public String format(int style, int separator) {
        // An empty or unparsable date prints nothing in either style.
        if (getLong() == 0) return "";
        if (style == 0) return String.valueOf(getYear());
        // separator is a character code, so 47 gives 2021/12/31.
        String sep = (separator == 0) ? "-" : String.valueOf((char) separator);
        return String.format(Locale.ROOT, "%04d%s%02d%s%02d", getYear(), sep, getMonth(), sep, getDay());
    }
}
