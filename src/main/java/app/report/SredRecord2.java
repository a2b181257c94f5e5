package app.report;

/** T661 (form 163): the texts of lines 242, 244 and 246. */
public class SredRecord2 extends FormFiller {

    TextField sredTextA = new TextField("fld_242", 0, 0x10000, 0x0FFFFFFF);
    TextField sredTextB = new TextField("fld_244", 0, 0x10000, 0x0FFFFFFF);
    TextField sredTextC = new TextField("fld_246", 0, 0x10000, 0x0FFFFFFF);

    public SredRecord2() {
        fields.add(sredTextA);
        fields.add(sredTextB);
        fields.add(sredTextC);
    }
}
