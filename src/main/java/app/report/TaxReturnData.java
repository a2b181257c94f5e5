/*
 * Lists the fields of form 1, the T2 return, as typed field objects for the FormFiller base:
 * texts, dates, numeric flags and amounts, each named by an fld_ key. The constructor registers
 * all 32 of them in the inherited fields list. Every field gets the same last two arguments,
 * 0x10000 and 0x0FFFFFFF. TextField's two-argument constructor passes that same pair while
 * setDefaults has not changed its first version.
 */
package app.report;

/** The T2 return (form 1). */
public class TaxReturnData extends FormFiller {

    /**
     * Java runs the field initializers below before this body, so each reference is already built
     * although it is declared later. The fields list takes the order of these adds (name, dates
     * and times, flags, amounts, signer, contact), not the order of the declarations.
     */
    public TaxReturnData() {
        fields.add(corporationName);
        fields.add(operatingName);
        fields.add(businessNumber);
        fields.add(programAccount);
        fields.add(taxYearStart);
        fields.add(taxYearEnd);
        fields.add(startHour);
        fields.add(startMinute);
        fields.add(endHour);
        fields.add(endMinute);
        fields.add(returnType);
        fields.add(functionalCurrency);
        fields.add(amendedFlag);
        fields.add(amendedNoteText);
        fields.add(netIncome);
        fields.add(line700);
        fields.add(line710);
        fields.add(line712);
        fields.add(line716);
        fields.add(line720);
        fields.add(line724);
        fields.add(line727);
        fields.add(line728);
        fields.add(line760);
        fields.add(signerFirstName);
        fields.add(signerLastName);
        fields.add(position);
        fields.add(phone);
        fields.add(signDate);
        fields.add(contactFlag);
        fields.add(contactName);
        fields.add(contactPhone);
    }

    /**
     * The second argument is each text's width. The start and end times are split into hour and
     * minute fields of width 2 each, and the amended note has width 0.
     */
    TextField
    corporationName = new TextField("fld_CorpName", 256, 0x10000, 0x0FFFFFFF)
    ,operatingName = new TextField("fld_OperatingName", 256, 0x10000, 0x0FFFFFFF)
    ,businessNumber = new TextField("fld_BusiNumber", 20, 0x10000, 0x0FFFFFFF)
    ,programAccount = new TextField("fld_ProgramAccount", 4, 0x10000, 0x0FFFFFFF)
    ,startHour = new TextField("fld_StartHour", 2, 0x10000, 0x0FFFFFFF)
    ,startMinute = new TextField("fld_StartMinute", 2, 0x10000, 0x0FFFFFFF)
    ,endHour = new TextField("fld_EndHour", 2, 0x10000, 0x0FFFFFFF)
    ,endMinute = new TextField("fld_EndMinute", 2, 0x10000, 0x0FFFFFFF)
    ,amendedNoteText = new TextField("fld_AmendedNote", 0, 0x10000, 0x0FFFFFFF)
    ,signerFirstName = new TextField("fld_SignerFirstName", 60, 0x10000, 0x0FFFFFFF)
    ,signerLastName = new TextField("fld_SignerLastName", 60, 0x10000, 0x0FFFFFFF)
    ,position = new TextField("fld_SignerPosition", 80, 0x10000, 0x0FFFFFFF)
    ,phone = new TextField("fld_SignerPhone", 20, 0x10000, 0x0FFFFFFF)
    ,contactName = new TextField("fld_ContactName", 120, 0x10000, 0x0FFFFFFF)
    ,contactPhone = new TextField("fld_ContactPhone", 20, 0x10000, 0x0FFFFFFF)
    ;
    /**
     * Dates take no width, only the name and the same two bounds.
     */
    DateField
    taxYearStart = new DateField("fld_TaxYearStart", 0x10000, 0x0FFFFFFF)
    ,taxYearEnd = new DateField("fld_TaxYearEnd", 0x10000, 0x0FFFFFFF)
    ,signDate = new DateField("fld_SignDate", 0x10000, 0x0FFFFFFF)
    ;
    /**
     * The return type, the functional currency and the amended and contact flags are
     * NumericFields, not texts.
     */
    NumericField
    returnType = new NumericField("fld_ReturnType", 0x10000, 0x0FFFFFFF)
    ,functionalCurrency = new NumericField("fld_FunctionalCurrency", 0x10000, 0x0FFFFFFF)
    ,amendedFlag = new NumericField("fld_Amended", 0x10000, 0x0FFFFFFF)
    ,contactFlag = new NumericField("fld_ContactFlag", 0x10000, 0x0FFFFFFF)
    ;
    /**
     * Net income is keyed by its line number, fld_300, as the other amounts are keyed by theirs.
     */
    AmountField
    netIncome = new AmountField("fld_300", 0x10000, 0x0FFFFFFF)
    ,line700 = new AmountField("fld_700", 0x10000, 0x0FFFFFFF)
    ,line710 = new AmountField("fld_710", 0x10000, 0x0FFFFFFF)
    ,line712 = new AmountField("fld_712", 0x10000, 0x0FFFFFFF)
    ,line716 = new AmountField("fld_716", 0x10000, 0x0FFFFFFF)
    ,line720 = new AmountField("fld_720", 0x10000, 0x0FFFFFFF)
    ,line724 = new AmountField("fld_724", 0x10000, 0x0FFFFFFF)
    ,line727 = new AmountField("fld_727", 0x10000, 0x0FFFFFFF)
    ,line728 = new AmountField("fld_728", 0x10000, 0x0FFFFFFF)
    ,line760 = new AmountField("fld_760", 0x10000, 0x0FFFFFFF)
    ;
}
