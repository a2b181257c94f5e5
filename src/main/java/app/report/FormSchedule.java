package app.report;

/** A form's registry entry: its id, short name, PDF template and layout. */
public class FormSchedule {

    public int    formId;
    public String shortName;
    public String pdfName;
    public String xmlName;

    public FormSchedule(int formId, String shortName, String pdfName, String xmlName) {
        this.formId = formId;
        this.shortName = shortName;
        this.pdfName = pdfName;
        this.xmlName = xmlName;
    }
}
