/*
 * Holds the 605 and 705 check boxes that Form2Writer reads to choose which item lists to print.
 */
package app.report;

/** Schedule 1 (form 2). */
public class Form2Record extends FormFiller {

    CheckField field605 = new CheckField("fld_605", 0x10000, 0x0FFFFFFF);
    CheckField field705 = new CheckField("fld_705", 0x10000, 0x0FFFFFFF);

    public Form2Record() {
        fields.add(field605);
        fields.add(field705);
    }
}
