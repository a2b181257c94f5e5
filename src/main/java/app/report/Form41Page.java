/*
 * Describes one form page as a fixed set of text, date and amount fields and registers them in the
 * inherited fields list, where FormFiller reads them from records and draws them. The page adds no
 * behaviour of its own. The list order matters: records older than FormFiller.versionThreshold are
 * read field by field in exactly that order.
 */
package app.report;

/** This document represents 41 page elements and fields */

public class Form41Page extends FormFiller {


    /**
     * These header fields use the same declarations, with the same arguments, as the other page
     * classes in this package.
     */
    TextField   corpName2       = new TextField ("fld_CorpName2",256,65863, 268435455);
    TextField   busiNumber      = new TextField ("fld_BusiNumber", 20,65841, 268435455);

    DateField   taxYearStart    = new DateField ("fld_TaxYearStart", 65924, 268435455);
    DateField   taxYearEnd      = new DateField ("fld_TaxYearEnd",   65841, 268435455);

    /**
        Section QC
    */
    TextField   qcCorpName =new TextField ("fld_QCCorpName", 150, 65536, 268435455);
    TextField   qcNeq =new TextField ("fld_QCNEQ", 10, 65536, 268435455);
    TextField   qcNumId =new TextField ("fld_QCNumID", 10, 65536, 268435455);
    DateField   qcTaxYearStart =new DateField ("fld_QCTaxYearStart", 65536, 268435455);
    DateField   qcTaxYearEnd =new DateField ("fld_QCTaxYearEnd", 65536, 268435455);

    DateField   yearEnd3 =new DateField ("fld_YearEnd3", 65536, 268435455);
    DateField   yearEnd2 =new DateField ("fld_YearEnd2", 65536, 268435455);
    DateField   yearEnd1 =new DateField ("fld_YearEnd1", 65536, 268435455);

    /**
     * The A to D amounts of rows 10 and 11 are registered row by row, with all of row 10 before
     * row 11, as the index comments in the constructor show.
     */
    AmountField formA10 =new AmountField("fld_A_10", 65536, 268435455);
    AmountField formB10 =new AmountField("fld_B_10", 65536, 268435455);
    AmountField formC10 =new AmountField("fld_C_10", 65536, 268435455);
    AmountField formD10 =new AmountField("fld_D_10", 65536, 268435455);

    AmountField formA11 =new AmountField("fld_A_11", 65536, 268435455);
    AmountField formB11 =new AmountField("fld_B_11", 65536, 268435455);
    AmountField formC11 =new AmountField("fld_C_11", 65536, 268435455);
    AmountField formD11 =new AmountField("fld_D_11", 65536, 268435455);

    AmountField form41 =new AmountField("fld_41",65536, 268435455);


    /**
     * Adding, removing or reordering an entry shifts the position of every later field, which
     * changes how an older binary record is split across the fields. XML records look fields up
     * through getField by their n attribute instead, so order does not affect them.
     */
    public Form41Page() {
        fields.add(corpName2);    //0
        fields.add(busiNumber);   //1
        fields.add(taxYearStart); //2
        fields.add(taxYearEnd);   //3
        fields.add(qcCorpName);   //4
        fields.add(qcNeq);        //5
        fields.add(qcNumId);      //6
        fields.add(qcTaxYearStart); //7
        fields.add(qcTaxYearEnd);   //8
        fields.add(yearEnd3);       //9
        fields.add(yearEnd2);       //10
        fields.add(yearEnd1);       //11
        fields.add(formA10);        //12
        fields.add(formB10);        //13
        fields.add(formC10);        //14
        fields.add(formD10);        //15
        fields.add(formA11);        //16
        fields.add(formB11);        //17
        fields.add(formC11);        //18
        fields.add(formD11);        //19
        fields.add(form41);         //20
    }
}
