package app.report;

/** GIFI summary of type 3. */
public class SummaryRecord3 extends FormFiller {
}
