package app.report;

/** GIFI summary of types 2 and 7, with the notes to the financial statements. */
public class SummaryRecord2 extends FormFiller {

    TextField finNoteText = new TextField("fld_FinNote", 0, 0x10000, 0x0FFFFFFF);

    public SummaryRecord2() {
        fields.add(finNoteText);
    }
}
