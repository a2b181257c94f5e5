/*
 * Describes a page with a header block, an amended check box, a year field, eleven repeated rows
 * of name, business number and amount, and a closing amount, and registers them all in the
 * inherited fields list. FormFiller reads older records into this list in order and draws each
 * entry wherever the layout gives it a cell. The declarations here carry data only; all behaviour
 * comes from FormFiller.
 */
package app.report;

/** This document represents 450 page elements and fields */

public class Form450Page extends FormFiller {

    TextField   corpName2       = new TextField ("fld_CorpName2",256,65863, 268435455);
    TextField   busiNumber      = new TextField ("fld_BusiNumber", 20,65841, 268435455);

    DateField   taxYearStart    = new DateField ("fld_TaxYearStart", 65924, 268435455);
    DateField   taxYearEnd      = new DateField ("fld_TaxYearEnd",   65841, 268435455);
    /**
     * Although it is named unused, this field is registered like the others. It therefore still
     * takes its slot when older records are read field by field, and it is still drawn if the
     * layout has a cell for it.
     */
    DateField   dateFiledUnused = new DateField ("fld_DateFiled_notused", 65536, 268435455);
    CheckField  amended         = new CheckField("fld_bAmended", 65536, 268435455);


    /**
     * Its second argument is 4, smaller than the 175 used by the name fields and the 20 used by
     * the business number fields.
     */
    TextField   yearAgreement   = new TextField ("fld_YearAgreement",4, 65536, 268435455);


    // Section for corporation name/BN pairs
    TextField   name1 =new TextField ("fld_Name_1",175,65536, 268435455);
    /**
     * Rows 1 to 11 each declare a name, a business number and an amount, with identical arguments
     * apart from the numeric suffix. Adding a twelfth row means adding a new trio here and three
     * matching adds placed before form460 in the constructor.
     */
    TextField   bn1 =new TextField ("fld_BN_1",20, 65536, 268435455);
    AmountField form450_1 =new AmountField("fld_450_1", 65536, 268435455);

    TextField   name2 =new TextField ("fld_Name_2",175,65536, 268435455);
    TextField   bn2 =new TextField ("fld_BN_2",20, 65536, 268435455);
    AmountField form450_2 =new AmountField("fld_450_2", 65536, 268435455);

    TextField   name3 =new TextField ("fld_Name_3",175,65536, 268435455);
    TextField   bn3 =new TextField ("fld_BN_3",20, 65536, 268435455);
    AmountField form450_3 =new AmountField("fld_450_3", 65536, 268435455);

    TextField   name4 =new TextField ("fld_Name_4",175,65536, 268435455);
    TextField   bn4 =new TextField ("fld_BN_4",20, 65536, 268435455);
    AmountField form450_4 =new AmountField("fld_450_4", 65536, 268435455);

    TextField   name5 =new TextField ("fld_Name_5",175,65536, 268435455);
    TextField   bn5 =new TextField ("fld_BN_5",20, 65536, 268435455);
    AmountField form450_5 =new AmountField("fld_450_5", 65536, 268435455);

    TextField   name6 =new TextField ("fld_Name_6",175,65536, 268435455);
    TextField   bn6 =new TextField ("fld_BN_6",20, 65536, 268435455);
    AmountField form450_6 =new AmountField("fld_450_6", 65536, 268435455);

    TextField   name7 =new TextField ("fld_Name_7",175,65536, 268435455);
    TextField   bn7 =new TextField ("fld_BN_7",20, 65536, 268435455);
    AmountField form450_7 =new AmountField("fld_450_7", 65536, 268435455);

    TextField   name8 =new TextField ("fld_Name_8",175,65536, 268435455);
    TextField   bn8 =new TextField ("fld_BN_8",20, 65536, 268435455);
    AmountField form450_8 =new AmountField("fld_450_8", 65536, 268435455);

    TextField   name9 =new TextField ("fld_Name_9",175,65536, 268435455);
    TextField   bn9 =new TextField ("fld_BN_9",20, 65536, 268435455);
    AmountField form450_9 =new AmountField("fld_450_9", 65536, 268435455);

    TextField   name10 =new TextField ("fld_Name_10",175,65536, 268435455);
    TextField   bn10 =new TextField ("fld_BN_10",20, 65536, 268435455);
    AmountField form450_10 =new AmountField("fld_450_10", 65536, 268435455);

    TextField   name11 =new TextField ("fld_Name_11",175,65536, 268435455);
    TextField   bn11 =new TextField ("fld_BN_11",20, 65536, 268435455);
    AmountField form450_11 =new AmountField("fld_450_11", 65536, 268435455);



    AmountField form460 =new AmountField("fld_460",65536, 268435455);


    /**
     * Registration follows declaration order: header, dates, check box, year, then the eleven
     * rows, each as name, number and amount, and form460 last. Older records are read in this
     * order, so any new entry must sit at the position the record layout expects.
     */
    public Form450Page() {
        fields.add(corpName2);
        fields.add(busiNumber);

        fields.add(taxYearStart);
        fields.add(taxYearEnd);
        fields.add(dateFiledUnused);
        fields.add(amended);

        fields.add(yearAgreement);

        fields.add(name1);
        fields.add(bn1);
        fields.add(form450_1);

        fields.add(name2);
        fields.add(bn2);
        fields.add(form450_2);

        fields.add(name3);
        fields.add(bn3);
        fields.add(form450_3);

        fields.add(name4);
        fields.add(bn4);
        fields.add(form450_4);

        fields.add(name5);
        fields.add(bn5);
        fields.add(form450_5);

        fields.add(name6);
        fields.add(bn6);
        fields.add(form450_6);

        fields.add(name7);
        fields.add(bn7);
        fields.add(form450_7);

        fields.add(name8);
        fields.add(bn8);
        fields.add(form450_8);

        fields.add(name9);
        fields.add(bn9);
        fields.add(form450_9);

        fields.add(name10);
        fields.add(bn10);
        fields.add(form450_10);

        fields.add(name11);
        fields.add(bn11);
        fields.add(form450_11);




        // This field is registered after all eleven rows, so in an older record its value comes
        // after the last row's amount.
        fields.add(form460);



    }
}
