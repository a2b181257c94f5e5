package app.report;

/** GIFI summary of type 4. */
public class SummaryRecord4 extends FormFiller {
}
