package app.report;

/** GIFI summary of type 6. */
public class SummaryRecord6 extends FormFiller {
}
