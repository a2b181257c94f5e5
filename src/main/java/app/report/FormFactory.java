/*
 * Turns a return-file form code into a new record object on every call, so two forms of the same
 * code never share field values; several codes share one class.
 */
package app.report;

/**
 * Makes the record class of each form code of the return file.
 */
public class FormFactory {

    public static FormFiller create(int formCode) {
        switch (formCode) {
            case FormRegistry.T2: return new TaxReturnData();
            case FormRegistry.Schedule1: return new Form2Record();
            case FormRegistry.Schedule3: return new Form4Record();
            case FormRegistry.Schedule4: return new Form5Record();
            case FormRegistry.Schedule5: return new Form6Record();
            // The current and prior year's T2-KS fall through to the same record class.
            case FormRegistry.T2Ks:
            case FormRegistry.T2KSPriorYear: return new NoteSection();
            // Form12Record's constructor declares fld_col9_n and fld_rate_na_n for rows 1 to 12.
            case FormRegistry.Schedule8: return new Form12Record();
            case FormRegistry.Schedule24: return new ShareTransferSchedule();
            case FormRegistry.Schedule9: return new TaxData();
            case FormRegistry.Schedule6: return new ExtraForm();
            case FormRegistry.Schedule23: return new Form30Record();
            case FormRegistry.Schedule31: return new Form35Record();
            case FormRegistry.Schedule38: return new Schedule115Page();
            case FormRegistry.Schedule43: return new IncomeTaxSchedule();
            case FormRegistry.Schedule45: return new Form450Page();
            case FormRegistry.Schedule46: return new Part2Schedule();
            case FormRegistry.Schedule49: return new TaxFormFields();
            case FormRegistry.AT1: return new Form140Record();
            case FormRegistry.T661: return new SredRecord2();
            case FormRegistry.SredProjectInfo: return new SredRecord();
            // These three codes each get their own class, but all carry Form173Record's fld_Status
            // and fld_StatusDate fields.
            case FormRegistry.T1135: return new Form173Record();
            case FormRegistry.T106Summary: return new Form191Record();
            case FormRegistry.T1134: return new Form193Record();
            case FormRegistry.CO17a1: return new Form41Page();
            // Any code not listed gets an anonymous FormFiller that declares no fields of its own.
            default: return new FormFiller() { };
        }
    }
}
