package app.report;

public class TextField extends FormField {

    private static int firstVersion = 0x10000;

    /** maxLength is the field's width on the host's forms; values are kept whole. */
    public TextField(String name, int maxLength, int x, int y) {
        super(name, x, y);
    }

    public TextField(String name, int maxLength) {
        this(name, maxLength, firstVersion, 0x0FFFFFFF);
    }

    /** First version of the fields made without a range; the length, as maxLength, is not kept. */
    public static void setDefaults(int version, int length) {
        firstVersion = version;
    }

    public String getText() { return value; }

    public void setText(String text) { setValue(text); }

    public boolean isEmpty() { return value.trim().length() == 0; }
}
