package app.report;

import java.util.Vector;

/**
 * The fields of a form record and the id the return file gives it.
 */
public abstract class FormBase {

    protected Vector fields   = new Vector();
    private   int    recordId = 0;

    public Vector getFields() { return fields; }

    /** The form's field of that name, or null. */
    public FormField findField(String name) {
        for (int i = 0; i < fields.size(); i++) {
            FormField fld = (FormField) fields.get(i);
            // The first field with the name wins, and a later duplicate is never returned.
            if (fld.getName().equals(name)) return fld;
        }
        return null;
    }

    /** The form's field of that name; a name the form does not declare gets a text field. */
    public FormField getField(String name) {
        FormField fld = findField(name);
        // A null name returns null and adds nothing.
        if (fld == null && name != null) {
            // The new field is kept in fields, so later lookups of the name return this same
            // field.
            fld = new TextField(name, 0, 0x10000, 0x0FFFFFFF);
            fields.add(fld);
        }
        return fld;
    }

    public int getRecordId() { return recordId; }

    public void setRecordId(int recordId) { this.recordId = recordId; }
}
