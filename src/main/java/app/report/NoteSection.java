package app.report;

/** T2-KS (form 11) and the prior year's (form 214). */
public class NoteSection extends FormFiller {
}
