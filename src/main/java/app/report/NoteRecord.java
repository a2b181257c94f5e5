package app.report;

/** An attachment, printed on notes.pdf. */
public class NoteRecord extends FormFiller {
}
