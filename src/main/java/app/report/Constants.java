package app.report;

/**
 * FormLayout sizes its per-page arrays from the length of pages, not from its contents.
 */
public class Constants {

    /** One entry for each page a form template may have. */
    public static int[] pages = new int[100];
}
