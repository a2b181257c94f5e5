package app.report;

/** T1135 (form 173), and the T106 and T1134 beside it: status 1 duplicate, 2 amended on the date, 3 duplicate of amended. */
public class Form173Record extends FormFiller {

    NumericField statusField = new NumericField("fld_Status", 0x10000, 0x0FFFFFFF);
    TextField    dateField   = new TextField("fld_StatusDate", 10, 0x10000, 0x0FFFFFFF);

    public Form173Record() {
        fields.add(statusField);
        fields.add(dateField);
    }
}
