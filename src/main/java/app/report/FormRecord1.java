package app.report;

/** A note of type 1: read past, not kept. */
public class FormRecord1 extends FormFiller {
}
