/*
 * Describes a page made of a header block followed by seven amount fields and registers them in
 * the inherited fields list. FormFiller follows the order of this list when it reads older binary
 * records and when it draws.
 */
package app.report;

/*
* Here is where we have a scheduled form 115
*/
public class Schedule115Page extends FormFiller {

    TextField   corpName2       = new TextField ("fld_CorpName2",256,65863, 268435455);
    TextField   busiNumber      = new TextField ("fld_BusiNumber", 20,65841, 268435455);

    DateField   taxYearStart    = new DateField ("fld_TaxYearStart", 65924, 268435455);
    DateField   taxYearEnd      = new DateField ("fld_TaxYearEnd",   65841, 268435455);

    /**
     * This field is registered at index 4 like any other field, so it keeps its slot in older
     * records and is drawn if the layout gives it a cell.
     */
    AmountField unused          =new AmountField("fld_Unused", 65536, 268435455);
    AmountField form115         =new AmountField("fld_115", 65536, 268435455);
    AmountField form120         =new AmountField("fld_120", 65536, 268435455);
    AmountField form220         =new AmountField("fld_220", 65536, 268435455);
    AmountField formA           =new AmountField("fld_A", 65536, 268435455);
    AmountField form420         =new AmountField("fld_420",65536, 268435455);
    AmountField form820         =new AmountField("fld_820",65536, 268435455);




    /**
     * The index comments record each field's position; keep them in step with any change, because
     * that position decides which part of an older record the field receives.
     */
    public Schedule115Page() {
        fields.add(corpName2);        //0
        fields.add(busiNumber);       //1
        fields.add(taxYearStart);     //2
        fields.add(taxYearEnd);       //3
        fields.add(unused);           //4
        fields.add(form115);          //5
        fields.add(form120);          //6
        fields.add(form220);          //7
        fields.add(formA);            //8
        fields.add(form420);          //9
        fields.add(form820);          //10


    }

}
