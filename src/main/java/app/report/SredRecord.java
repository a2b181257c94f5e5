package app.report;

/** SR&ED project information (form 167): the texts of lines 242, 244 and 246. */
public class SredRecord extends FormFiller {

    TextField sredTextA = new TextField("fld_242", 0, 0x10000, 0x0FFFFFFF);
    TextField sredTextB = new TextField("fld_244", 0, 0x10000, 0x0FFFFFFF);
    TextField sredTextC = new TextField("fld_246", 0, 0x10000, 0x0FFFFFFF);

    public SredRecord() {
        fields.add(sredTextA);
        fields.add(sredTextB);
        fields.add(sredTextC);
    }
}
