/*
 * Holds two title and body pairs, one on the Alberta return and one on financial statement data,
 * as compile-time constants; each body is joined from literals by the compiler into a single
 * string.
 */
package app.report;

/** The texts of the notes printed before the T2-KS (form 11). */
public class NoteTexts {

    public static final String ALBERTA_TITLE = "Alberta corporate income tax return";

    public static final String ALBERTA_TEXT =
        "A corporation that has a permanent establishment in Alberta files its Alberta "
        + "return (AT1) with Alberta Tax and Revenue Administration, not with the Canada "
        + "Revenue Agency. Keep this page with the copy of the return.";

    public static final String FINANCIAL_TITLE = "Financial statement information";

    public static final String FINANCIAL_TEXT =
        "The amounts below are taken from the General Index of Financial Information (GIFI) "
        + "of the return. Attach the complete financial statements to the return.";
}
