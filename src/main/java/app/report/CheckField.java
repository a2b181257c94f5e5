/*
 * Keeps a check box as text in value; setState stores any int, but only "1", spaces trimmed, reads
 * as checked.
 */
package app.report;

/** A check box: 1 when checked, 0 when not. */
public class CheckField extends FormField {

    public CheckField(String name, int x, int y) {
        super(name, x, y);
    }

    public int getState() {
        return isChecked() ? 1 : 0;
    }

    public void setState(int state) {
        value = String.valueOf(state);
    }

    public boolean isChecked() { return "1".equals(value.trim()); }
}
