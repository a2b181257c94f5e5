package app.report;

/** Schedule 8 (form 12): column 9 of each row prints NA when its rate flag is set. */
public class Form12Record extends FormFiller {

    public Form12Record() {
        for (int i = 1; i <= 12; i++) {
            fields.add(new AmountField("fld_col9_" + i, 0x10000, 0x0FFFFFFF));
            fields.add(new NumericField("fld_rate_na_" + i, 0x10000, 0x0FFFFFFF));
        }
    }
}
