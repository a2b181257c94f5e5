package app.report;

/** SR&ED project information (form 167): the texts of lines 242, 244 and 246. */
public class SredRecord extends FormFiller {

    TextField text242 = new TextField("fld_242", 0, 0x10000, 0x0FFFFFFF);
    TextField text244 = new TextField("fld_244", 0, 0x10000, 0x0FFFFFFF);
    TextField text246 = new TextField("fld_246", 0, 0x10000, 0x0FFFFFFF);

    public SredRecord() {
        // The order of adding is the order in which entries lists these texts.
        fields.add(text242);
        fields.add(text244);
        fields.add(text246);
    }
}
