/*
 * Keeps an amount as text in value; reading parses it, and a blank or non-numeric text reads as 0.
 */
package app.report;

import java.util.Locale;

/** An amount: 1234 or 1234.56 as text. */
public class AmountField extends FormField {

    public AmountField(String name, int x, int y) {
        super(name, x, y);
    }

    public double getAmount() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setAmount(double amount) {
        // 1234.0 stores 1234; 1234.567 stores 1234.57, with a dot whatever the default locale.
        if (amount == Math.rint(amount)) {
            value = String.valueOf((long) amount);
        } else {
            value = String.format(Locale.ROOT, "%.2f", amount);
        }
    }
}
