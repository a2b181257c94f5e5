package app.report;

/** GIFI summary of types 1 and 8. */
public class SummaryRecord1 extends FormFiller {
}
