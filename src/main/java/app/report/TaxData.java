/*
 * Declares the fields of rows 15 through 26 of the related and associated corporations table, with
 * nine fields per row, built through PageRow's text, check and amount helpers. Every row follows
 * one pattern: three text fields for corpName, taxNumber and taxYearEnd, one check field for
 * dailyRate, and five amount fields. Each field name ends in its row number. Field initializers
 * run in declaration order, so the rows are created from 15 to 26, and the fields within a row are
 * created in the order written.
 */
package app.report;

/** Schedule 9 (form 17): related and associated corporations, 26 rows. */
public class TaxData extends PageRow {

    /**
     * Row 15 opens the block. Its field names carry the suffix _15 and its Java names the suffix
     * 15. Any new or edited row must keep both suffixes matched, so that each Java field refers to
     * the field name of its own row.
     */
    TextField corpName15 = text("fld_CorpName_15"), taxNumber15 = text("fld_BN_15"), taxYearEnd15 = text("fld_TYE_15");
    /**
     * Each row has only one check field, the daily rate box.
     */
    CheckField dailyRate15 = check("fld_Daily_15");
    /**
     * The amounts of every row come in this order: gross receipts, income exemption, add-back,
     * deductions and partners' deductions.
     */
    AmountField grossReceipts15 = amount("fld_Gross_15"), incomeExemption15 = amount("fld_Exempt_15"), addBack15 = amount("fld_AddBack_15"),
        deductions15 = amount("fld_Deduct_15"), partnersDeductions15 = amount("fld_Partner_15");
    /**
     * Rows 16 to 26 repeat row 15 with the suffix raised by one. A change to a column must be made
     * in all twelve rows, for example renaming fld_Gross_ on every amount line.
     */
    TextField corpName16 = text("fld_CorpName_16"), taxNumber16 = text("fld_BN_16"), taxYearEnd16 = text("fld_TYE_16");
    CheckField dailyRate16 = check("fld_Daily_16");
    AmountField grossReceipts16 = amount("fld_Gross_16"), incomeExemption16 = amount("fld_Exempt_16"), addBack16 = amount("fld_AddBack_16"),
        deductions16 = amount("fld_Deduct_16"), partnersDeductions16 = amount("fld_Partner_16");
    TextField corpName17 = text("fld_CorpName_17"), taxNumber17 = text("fld_BN_17"), taxYearEnd17 = text("fld_TYE_17");
    CheckField dailyRate17 = check("fld_Daily_17");
    AmountField grossReceipts17 = amount("fld_Gross_17"), incomeExemption17 = amount("fld_Exempt_17"), addBack17 = amount("fld_AddBack_17"),
        deductions17 = amount("fld_Deduct_17"), partnersDeductions17 = amount("fld_Partner_17");
    TextField corpName18 = text("fld_CorpName_18"), taxNumber18 = text("fld_BN_18"), taxYearEnd18 = text("fld_TYE_18");
    CheckField dailyRate18 = check("fld_Daily_18");
    AmountField grossReceipts18 = amount("fld_Gross_18"), incomeExemption18 = amount("fld_Exempt_18"), addBack18 = amount("fld_AddBack_18"),
        deductions18 = amount("fld_Deduct_18"), partnersDeductions18 = amount("fld_Partner_18");
    TextField corpName19 = text("fld_CorpName_19"), taxNumber19 = text("fld_BN_19"), taxYearEnd19 = text("fld_TYE_19");
    CheckField dailyRate19 = check("fld_Daily_19");
    AmountField grossReceipts19 = amount("fld_Gross_19"), incomeExemption19 = amount("fld_Exempt_19"), addBack19 = amount("fld_AddBack_19"),
        deductions19 = amount("fld_Deduct_19"), partnersDeductions19 = amount("fld_Partner_19");
    TextField corpName20 = text("fld_CorpName_20"), taxNumber20 = text("fld_BN_20"), taxYearEnd20 = text("fld_TYE_20");
    CheckField dailyRate20 = check("fld_Daily_20");
    AmountField grossReceipts20 = amount("fld_Gross_20"), incomeExemption20 = amount("fld_Exempt_20"), addBack20 = amount("fld_AddBack_20"),
        deductions20 = amount("fld_Deduct_20"), partnersDeductions20 = amount("fld_Partner_20");
    TextField corpName21 = text("fld_CorpName_21"), taxNumber21 = text("fld_BN_21"), taxYearEnd21 = text("fld_TYE_21");
    CheckField dailyRate21 = check("fld_Daily_21");
    AmountField grossReceipts21 = amount("fld_Gross_21"), incomeExemption21 = amount("fld_Exempt_21"), addBack21 = amount("fld_AddBack_21"),
        deductions21 = amount("fld_Deduct_21"), partnersDeductions21 = amount("fld_Partner_21");
    TextField corpName22 = text("fld_CorpName_22"), taxNumber22 = text("fld_BN_22"), taxYearEnd22 = text("fld_TYE_22");
    CheckField dailyRate22 = check("fld_Daily_22");
    AmountField grossReceipts22 = amount("fld_Gross_22"), incomeExemption22 = amount("fld_Exempt_22"), addBack22 = amount("fld_AddBack_22"),
        deductions22 = amount("fld_Deduct_22"), partnersDeductions22 = amount("fld_Partner_22");
    TextField corpName23 = text("fld_CorpName_23"), taxNumber23 = text("fld_BN_23"), taxYearEnd23 = text("fld_TYE_23");
    CheckField dailyRate23 = check("fld_Daily_23");
    AmountField grossReceipts23 = amount("fld_Gross_23"), incomeExemption23 = amount("fld_Exempt_23"), addBack23 = amount("fld_AddBack_23"),
        deductions23 = amount("fld_Deduct_23"), partnersDeductions23 = amount("fld_Partner_23");
    TextField corpName24 = text("fld_CorpName_24"), taxNumber24 = text("fld_BN_24"), taxYearEnd24 = text("fld_TYE_24");
    CheckField dailyRate24 = check("fld_Daily_24");
    AmountField grossReceipts24 = amount("fld_Gross_24"), incomeExemption24 = amount("fld_Exempt_24"), addBack24 = amount("fld_AddBack_24"),
        deductions24 = amount("fld_Deduct_24"), partnersDeductions24 = amount("fld_Partner_24");
    TextField corpName25 = text("fld_CorpName_25"), taxNumber25 = text("fld_BN_25"), taxYearEnd25 = text("fld_TYE_25");
    CheckField dailyRate25 = check("fld_Daily_25");
    AmountField grossReceipts25 = amount("fld_Gross_25"), incomeExemption25 = amount("fld_Exempt_25"), addBack25 = amount("fld_AddBack_25"),
        deductions25 = amount("fld_Deduct_25"), partnersDeductions25 = amount("fld_Partner_25");
    /**
     * Row 26 is the last row declared here; a row added after it would take the suffix 27 in both
     * its Java names and its field names.
     */
    TextField corpName26 = text("fld_CorpName_26"), taxNumber26 = text("fld_BN_26"), taxYearEnd26 = text("fld_TYE_26");
    CheckField dailyRate26 = check("fld_Daily_26");
    AmountField grossReceipts26 = amount("fld_Gross_26"), incomeExemption26 = amount("fld_Exempt_26"), addBack26 = amount("fld_AddBack_26"),
        deductions26 = amount("fld_Deduct_26"), partnersDeductions26 = amount("fld_Partner_26");
}
