package app.report;

/** Alberta AT1 (form 140). */
public class Form140Record extends FormFiller {
}
