package app.report;

/** T106 summary (form 191): status 1 duplicate, 2 amended on the date, 3 duplicate of amended. */
public class Form191Record extends FormFiller {

    NumericField statusField = new NumericField("fld_Status", 0x10000, 0x0FFFFFFF);
    TextField    dateField   = new TextField("fld_StatusDate", 10, 0x10000, 0x0FFFFFFF);

    public Form191Record() {
        fields.add(statusField);
        fields.add(dateField);
    }
}
