/*
 * Registers a single numeric field, fld_Count, over the usual version range.
 */
package app.report;

/** Schedule 5 (form 6). */
public class Form6Record extends FormFiller {

    NumericField countField = new NumericField("fld_Count", 0x10000, 0x0FFFFFFF);

    public Form6Record() {
        fields.add(countField);
    }
}
