/*
 * Declares six check boxes, 031a to 031c and 031Ra to 031Rc, each valid from version 0x10000
 * through 0x0FFFFFFF, and registers them in that order; the host example's form 35 record sets
 * only fld_031a.
 */
package app.report;

/** Schedule 31 (form 35). */
public class Form35Record extends FormFiller {

    CheckField box031a  = new CheckField("fld_031a", 0x10000, 0x0FFFFFFF);
    CheckField box031b  = new CheckField("fld_031b", 0x10000, 0x0FFFFFFF);
    CheckField box031c  = new CheckField("fld_031c", 0x10000, 0x0FFFFFFF);
    CheckField box031Ra = new CheckField("fld_031Ra", 0x10000, 0x0FFFFFFF);
    CheckField box031Rb = new CheckField("fld_031Rb", 0x10000, 0x0FFFFFFF);
    CheckField box031Rc = new CheckField("fld_031Rc", 0x10000, 0x0FFFFFFF);

    public Form35Record() {
        fields.add(box031a);
        fields.add(box031b);
        fields.add(box031c);
        fields.add(box031Ra);
        fields.add(box031Rb);
        fields.add(box031Rc);
    }
}
