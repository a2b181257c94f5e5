package app.report;

/** A note of type 2: read past, not kept. */
public class FormRecord2 extends FormFiller {
}
