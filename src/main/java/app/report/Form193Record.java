package app.report;

/** T1134 (form 193): status 1 duplicate, 2 amended on the date, 3 duplicate of amended. */
public class Form193Record extends FormFiller {

    NumericField statusField = new NumericField("fld_Status", 0x10000, 0x0FFFFFFF);
    TextField    dateField   = new TextField("fld_StatusDate", 10, 0x10000, 0x0FFFFFFF);

    public Form193Record() {
        fields.add(statusField);
        fields.add(dateField);
    }
}
