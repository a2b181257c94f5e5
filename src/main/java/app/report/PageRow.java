/*
 * Declares every field of one page as an initializer that both creates it and registers it through
 * text, date, check or amount, so fields receives them in textual order: the filer's name, number
 * and year end, then rows 1 to 14, each with three text cells, the daily-rate box and five
 * amounts. That makes 3 + 14 × 9 = 129 fields, all with the version range 0x10000 to 0x0FFFFFFF.
 */
package app.report;

/**
 * One page of the Schedule 9 table: the filer and up to 14 rows of related
 * corporations (columns 1-3, the daily-rate box, amounts 5-9).
 */
public class PageRow extends FormFiller {

    /**
     * These three repeat the filer's identity on each page; in the host example they are the first
     * three pairs of the table record.
     */
    TextField filerName = text("fld_CorpName2"), filerNumber = text("fld_BusiNumber");
    /**
     * A DateField, which FieldRenderer.text prints formatted, while each row's fld_TYE_n is a
     * TextField printed exactly as stored.
     */
    DateField filerDate = date("fld_TaxYearEnd");

    /**
     * Row n's nine fields share the suffix _n; in the host example row 3 holds fld_Gross_3 = 3000
     * and fld_AddBack_3 = 30.
     */
    TextField corpName1 = text("fld_CorpName_1"), taxNumber1 = text("fld_BN_1"), taxYearEnd1 = text("fld_TYE_1");
    /**
     * A CheckField, so the renderer prints X when it is checked and nothing otherwise.
     */
    CheckField dailyRate1 = check("fld_Daily_1");
    /**
     * The row's five amounts in column order; registration follows this order too.
     */
    AmountField grossReceipts1 = amount("fld_Gross_1"), incomeExemption1 = amount("fld_Exempt_1"), addBack1 = amount("fld_AddBack_1"),
        deductions1 = amount("fld_Deduct_1"), partnersDeductions1 = amount("fld_Partner_1");
    TextField corpName2 = text("fld_CorpName_2"), taxNumber2 = text("fld_BN_2"), taxYearEnd2 = text("fld_TYE_2");
    CheckField dailyRate2 = check("fld_Daily_2");
    AmountField grossReceipts2 = amount("fld_Gross_2"), incomeExemption2 = amount("fld_Exempt_2"), addBack2 = amount("fld_AddBack_2"),
        deductions2 = amount("fld_Deduct_2"), partnersDeductions2 = amount("fld_Partner_2");
    TextField corpName3 = text("fld_CorpName_3"), taxNumber3 = text("fld_BN_3"), taxYearEnd3 = text("fld_TYE_3");
    CheckField dailyRate3 = check("fld_Daily_3");
    AmountField grossReceipts3 = amount("fld_Gross_3"), incomeExemption3 = amount("fld_Exempt_3"), addBack3 = amount("fld_AddBack_3"),
        deductions3 = amount("fld_Deduct_3"), partnersDeductions3 = amount("fld_Partner_3");
    TextField corpName4 = text("fld_CorpName_4"), taxNumber4 = text("fld_BN_4"), taxYearEnd4 = text("fld_TYE_4");
    CheckField dailyRate4 = check("fld_Daily_4");
    AmountField grossReceipts4 = amount("fld_Gross_4"), incomeExemption4 = amount("fld_Exempt_4"), addBack4 = amount("fld_AddBack_4"),
        deductions4 = amount("fld_Deduct_4"), partnersDeductions4 = amount("fld_Partner_4");
    TextField corpName5 = text("fld_CorpName_5"), taxNumber5 = text("fld_BN_5"), taxYearEnd5 = text("fld_TYE_5");
    CheckField dailyRate5 = check("fld_Daily_5");
    AmountField grossReceipts5 = amount("fld_Gross_5"), incomeExemption5 = amount("fld_Exempt_5"), addBack5 = amount("fld_AddBack_5"),
        deductions5 = amount("fld_Deduct_5"), partnersDeductions5 = amount("fld_Partner_5");
    TextField corpName6 = text("fld_CorpName_6"), taxNumber6 = text("fld_BN_6"), taxYearEnd6 = text("fld_TYE_6");
    CheckField dailyRate6 = check("fld_Daily_6");
    AmountField grossReceipts6 = amount("fld_Gross_6"), incomeExemption6 = amount("fld_Exempt_6"), addBack6 = amount("fld_AddBack_6"),
        deductions6 = amount("fld_Deduct_6"), partnersDeductions6 = amount("fld_Partner_6");
    TextField corpName7 = text("fld_CorpName_7"), taxNumber7 = text("fld_BN_7"), taxYearEnd7 = text("fld_TYE_7");
    CheckField dailyRate7 = check("fld_Daily_7");
    AmountField grossReceipts7 = amount("fld_Gross_7"), incomeExemption7 = amount("fld_Exempt_7"), addBack7 = amount("fld_AddBack_7"),
        deductions7 = amount("fld_Deduct_7"), partnersDeductions7 = amount("fld_Partner_7");
    TextField corpName8 = text("fld_CorpName_8"), taxNumber8 = text("fld_BN_8"), taxYearEnd8 = text("fld_TYE_8");
    CheckField dailyRate8 = check("fld_Daily_8");
    AmountField grossReceipts8 = amount("fld_Gross_8"), incomeExemption8 = amount("fld_Exempt_8"), addBack8 = amount("fld_AddBack_8"),
        deductions8 = amount("fld_Deduct_8"), partnersDeductions8 = amount("fld_Partner_8");
    TextField corpName9 = text("fld_CorpName_9"), taxNumber9 = text("fld_BN_9"), taxYearEnd9 = text("fld_TYE_9");
    CheckField dailyRate9 = check("fld_Daily_9");
    AmountField grossReceipts9 = amount("fld_Gross_9"), incomeExemption9 = amount("fld_Exempt_9"), addBack9 = amount("fld_AddBack_9"),
        deductions9 = amount("fld_Deduct_9"), partnersDeductions9 = amount("fld_Partner_9");
    TextField corpName10 = text("fld_CorpName_10"), taxNumber10 = text("fld_BN_10"), taxYearEnd10 = text("fld_TYE_10");
    CheckField dailyRate10 = check("fld_Daily_10");
    AmountField grossReceipts10 = amount("fld_Gross_10"), incomeExemption10 = amount("fld_Exempt_10"), addBack10 = amount("fld_AddBack_10"),
        deductions10 = amount("fld_Deduct_10"), partnersDeductions10 = amount("fld_Partner_10");
    TextField corpName11 = text("fld_CorpName_11"), taxNumber11 = text("fld_BN_11"), taxYearEnd11 = text("fld_TYE_11");
    CheckField dailyRate11 = check("fld_Daily_11");
    AmountField grossReceipts11 = amount("fld_Gross_11"), incomeExemption11 = amount("fld_Exempt_11"), addBack11 = amount("fld_AddBack_11"),
        deductions11 = amount("fld_Deduct_11"), partnersDeductions11 = amount("fld_Partner_11");
    TextField corpName12 = text("fld_CorpName_12"), taxNumber12 = text("fld_BN_12"), taxYearEnd12 = text("fld_TYE_12");
    CheckField dailyRate12 = check("fld_Daily_12");
    AmountField grossReceipts12 = amount("fld_Gross_12"), incomeExemption12 = amount("fld_Exempt_12"), addBack12 = amount("fld_AddBack_12"),
        deductions12 = amount("fld_Deduct_12"), partnersDeductions12 = amount("fld_Partner_12");
    TextField corpName13 = text("fld_CorpName_13"), taxNumber13 = text("fld_BN_13"), taxYearEnd13 = text("fld_TYE_13");
    CheckField dailyRate13 = check("fld_Daily_13");
    AmountField grossReceipts13 = amount("fld_Gross_13"), incomeExemption13 = amount("fld_Exempt_13"), addBack13 = amount("fld_AddBack_13"),
        deductions13 = amount("fld_Deduct_13"), partnersDeductions13 = amount("fld_Partner_13");
    /**
     * Row 14 is the last; names ending in _15 or higher, such as the host example's rows 15 and
     * 16, find no field here.
     */
    TextField corpName14 = text("fld_CorpName_14"), taxNumber14 = text("fld_BN_14"), taxYearEnd14 = text("fld_TYE_14");
    CheckField dailyRate14 = check("fld_Daily_14");
    AmountField grossReceipts14 = amount("fld_Gross_14"), incomeExemption14 = amount("fld_Exempt_14"), addBack14 = amount("fld_AddBack_14"),
        deductions14 = amount("fld_Deduct_14"), partnersDeductions14 = amount("fld_Partner_14");

    /**
     * Each helper builds a field with the shared version range and passes it through add, so
     * declaring a field is enough to register it; text passes 0 as the TextField's second
     * argument.
     */
    TextField text(String name) { return add(new TextField(name, 0, 0x10000, 0x0FFFFFFF)); }

    DateField date(String name) { return add(new DateField(name, 0x10000, 0x0FFFFFFF)); }

    CheckField check(String name) { return add(new CheckField(name, 0x10000, 0x0FFFFFFF)); }

    AmountField amount(String name) { return add(new AmountField(name, 0x10000, 0x0FFFFFFF)); }

    /**
     * Appends to the inherited fields list and returns the same object with its own type, so the
     * initializers need no cast; the list is ready because Java finishes FormFiller's construction
     * before running these initializers.
     */
    private <T extends FormField> T add(T fld) {
        fields.add(fld);
        return fld;
    }
}
