package app.report;

/** The forms flag that a form present in the return adds to the bar-code return. */
public class BarcodeLabel {

    public int    formCode;
    public String label;

    public BarcodeLabel(int formCode, String label) {
        this.formCode = formCode;
        this.label = label;
    }
}
