package app.report;

/** GIFI summary of types 5 and 9. */
public class SummaryRecord5 extends FormFiller {
}
