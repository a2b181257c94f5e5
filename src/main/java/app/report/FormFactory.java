package app.report;

/**
 * Makes the record class of each form code of the return file.
 */
public class FormFactory {

    public static FormFiller create(int formCode) {
        switch (formCode) {
            case 1:   return new TaxReturnData();
            case 2:   return new Form2Record();
            case 4:   return new Form4Record();
            case 5:   return new Form5Record();
            case 6:   return new Form6Record();
            case 11:
            case 214: return new NoteSection();
            case 12:  return new Form12Record();
            case 16:  return new ShareTransferSchedule();
            case 17:  return new TaxData();
            case 18:  return new ExtraForm();
            case 30:  return new Form30Record();
            case 35:  return new Form35Record();
            case 40:  return new Schedule115Page();
            case 43:  return new IncomeTaxSchedule();
            case 45:  return new Form450Page();
            case 46:  return new Part2Schedule();
            case 47:  return new TaxFormFields();
            case 140: return new Form140Record();
            case 163: return new SredRecord2();
            case 167: return new SredRecord();
            case 173: return new Form173Record();
            case 191: return new Form191Record();
            case 193: return new Form193Record();
            case 196: return new Form41Page();
            default:  return new FormFiller() { };
        }
    }
}
