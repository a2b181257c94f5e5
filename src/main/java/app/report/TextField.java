package app.report;

public class TextField extends FormField {

    private static int firstVersion = 0x10000;
    private static int maxDefault   = 512;

    int maxLength;

    public TextField(String name, int maxLength, int x, int y) {
        super(name, x, y);
        this.maxLength = (maxLength > 0) ? maxLength : maxDefault;
    }

    public TextField(String name, int maxLength) {
        this(name, maxLength, firstVersion, 0x0FFFFFFF);
    }

    /** First version of the fields made without a range; the length of those made without one. */
    public static void setDefaults(int version, int length) {
        firstVersion = version;
        maxDefault = length;
    }

    public String getText() { return value; }

    public void setText(String text) { setValue(text); }

    public boolean isEmpty() { return value.trim().length() == 0; }
}
