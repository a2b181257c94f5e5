package app.report;

/**
 * PDF form fields of this form, registered in the field list.
 */
public class TaxFormFields extends FormFiller
    {
    /**
     * The header name field gets 256 as its second argument, while numbered corporation names get
     * 80 and business numbers get 20.
     */
    TextField corpNameFull = new TextField("fld_CorpName2", 256,  0x010147, 0x0FFFFFFF);
    TextField businessNumber = new TextField("fld_BusiNumber", 20,  0x010131, 0x0FFFFFFF);
    /**
     * Header fields each carry their own third-argument value, while every numbered group field
     * and line500 share 0x010000; all fields share 0x0FFFFFFF as the last argument.
     */
    DateField taxYearStart = new DateField("fld_TaxYearStart", 0x010184, 0x0FFFFFFF);
    /**
     * Uses the same third-argument value as businessNumber, unlike taxYearStart.
     */
    DateField taxYearEnd = new DateField("fld_TaxYearEnd", 0x010131, 0x0FFFFFFF);
    /**
     * Groups 1 to 10 follow one pattern: each field name string ends in _N, where N equals the
     * Java field's numeric suffix, and the four fields of a group are declared and registered
     * together.
     */
    TextField corpName1 = new TextField("fld_CorpName_1", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber1 = new TextField("fld_BN_1", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd1 = new DateField("fld_TYE_1", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc1 = new AmountField("fld_AdjTaxInc_1", 0x010000, 0x0FFFFFFF);
    TextField corpName2 = new TextField("fld_CorpName_2", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber2 = new TextField("fld_BN_2", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd2 = new DateField("fld_TYE_2", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc2 = new AmountField("fld_AdjTaxInc_2", 0x010000, 0x0FFFFFFF);
    TextField corpName3 = new TextField("fld_CorpName_3", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber3 = new TextField("fld_BN_3", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd3 = new DateField("fld_TYE_3", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc3 = new AmountField("fld_AdjTaxInc_3", 0x010000, 0x0FFFFFFF);
    TextField corpName4 = new TextField("fld_CorpName_4", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber4 = new TextField("fld_BN_4", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd4 = new DateField("fld_TYE_4", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc4 = new AmountField("fld_AdjTaxInc_4", 0x010000, 0x0FFFFFFF);
    TextField corpName5 = new TextField("fld_CorpName_5", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber5 = new TextField("fld_BN_5", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd5 = new DateField("fld_TYE_5", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc5 = new AmountField("fld_AdjTaxInc_5", 0x010000, 0x0FFFFFFF);    
    TextField corpName6 = new TextField("fld_CorpName_6", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber6 = new TextField("fld_BN_6", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd6 = new DateField("fld_TYE_6", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc6 = new AmountField("fld_AdjTaxInc_6", 0x010000, 0x0FFFFFFF);    
    TextField corpName7 = new TextField("fld_CorpName_7", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber7 = new TextField("fld_BN_7", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd7 = new DateField("fld_TYE_7", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc7 = new AmountField("fld_AdjTaxInc_7", 0x010000, 0x0FFFFFFF);    
    TextField corpName8 = new TextField("fld_CorpName_8", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber8 = new TextField("fld_BN_8", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd8 = new DateField("fld_TYE_8", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc8 = new AmountField("fld_AdjTaxInc_8", 0x010000, 0x0FFFFFFF);    
    TextField corpName9 = new TextField("fld_CorpName_9", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber9 = new TextField("fld_BN_9", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd9 = new DateField("fld_TYE_9", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc9 = new AmountField("fld_AdjTaxInc_9", 0x010000, 0x0FFFFFFF);    
    TextField corpName10 = new TextField("fld_CorpName_10", 80,  0x010000, 0x0FFFFFFF);
    TextField businessNumber10 = new TextField("fld_BN_10", 20,  0x010000, 0x0FFFFFFF);
    DateField taxYearEnd10 = new DateField("fld_TYE_10", 0x010000, 0x0FFFFFFF);
    AmountField adjTaxInc10 = new AmountField("fld_AdjTaxInc_10", 0x010000, 0x0FFFFFFF);
    /**
     * The single amount outside the numbered groups, declared and registered last.
     */
    AmountField line500 = new AmountField("fld_500", 0x010000, 0x0FFFFFFF);

    /**
     * Registration order mirrors declaration order; a field declared above but not added here
     * would stay out of the inherited list.
     */
    public TaxFormFields()
    {
        // Header fields come first, so list positions 0 to 3 hold them and group N occupies
        // positions 4N to 4N+3, for example group 10 at 40 to 43.
        fields.add(corpNameFull);
        fields.add(businessNumber);
        fields.add(taxYearStart);
        fields.add(taxYearEnd);        
        fields.add(corpName1);
        fields.add(businessNumber1);
        fields.add(taxYearEnd1);
        fields.add(adjTaxInc1);        
        fields.add(corpName2);
        fields.add(businessNumber2);
        fields.add(taxYearEnd2);
        fields.add(adjTaxInc2);
        fields.add(corpName3);
        fields.add(businessNumber3);
        fields.add(taxYearEnd3);
        fields.add(adjTaxInc3);
        fields.add(corpName4);
        fields.add(businessNumber4);
        fields.add(taxYearEnd4);
        fields.add(adjTaxInc4);
        fields.add(corpName5);
        fields.add(businessNumber5);
        fields.add(taxYearEnd5);
        fields.add(adjTaxInc5);
        fields.add(corpName6);
        fields.add(businessNumber6);
        fields.add(taxYearEnd6);
        fields.add(adjTaxInc6);
        fields.add(corpName7);
        fields.add(businessNumber7);
        fields.add(taxYearEnd7);
        fields.add(adjTaxInc7);
        fields.add(corpName8);
        fields.add(businessNumber8);
        fields.add(taxYearEnd8);
        fields.add(adjTaxInc8);
        fields.add(corpName9);
        fields.add(businessNumber9);
        fields.add(taxYearEnd9);
        fields.add(adjTaxInc9);
        fields.add(corpName10);
        fields.add(businessNumber10);
        fields.add(taxYearEnd10);
        fields.add(adjTaxInc10);
        // Takes position 44, the 45th and final entry.
        fields.add(line500);
    }
}
