package app.report;

/** T661 (form 163): the texts of lines 242, 244 and 246, as form 167's. */
public class SredRecord2 extends SredRecord {
}
