/*
 * Maps each GIFI summary type to its schedule title, PDF template and XML layout; types 1, 4 and 8
 * share one template and layout, as do 2 and 7, and 5 and 9.
 */
package app.report;

/** The GIFI templates of the summary types 1-9. */
public class SummaryRegistry {

    private static final FormSchedule[] summaries = {
        new FormSchedule(1, "Schedule 125", "t2sch125-21e.pdf", "s125.xml"),
        new FormSchedule(2, "Schedule 100", "t2sch100-21e.pdf", "s100.xml"),
        new FormSchedule(3, "Schedule 141", "t2sch141-21e.pdf", "s141.xml"),
        new FormSchedule(4, "Schedule 125 (2)", "t2sch125-21e.pdf", "s125.xml"),
        new FormSchedule(5, "Schedule 125 Farm", "t2sch125-21e.pdf", "s125_farm.xml"),
        new FormSchedule(6, "Schedule 101", "t2sch101-21e.pdf", "s101.xml"),
        new FormSchedule(7, "Schedule 100 (2)", "t2sch100-21e.pdf", "s100.xml"),
        new FormSchedule(8, "Schedule 125 (3)", "t2sch125-21e.pdf", "s125.xml"),
        new FormSchedule(9, "Schedule 125 Farm (2)", "t2sch125-21e.pdf", "s125_farm.xml"),
    };

    /**
     * Scans the table in order and returns the first entry whose formId equals type, or null for
     * any other type such as 0 or 10, so callers must check the result.
     */
    public static FormSchedule find(int type) {
        for (int i = 0; i < summaries.length; i++) {
            if (summaries[i].formId == type) return summaries[i];
        }
        return null;
    }
}
