package app.report;

/** T1134 (form 193): its status and date, as the T1135's. */
public class Form193Record extends Form173Record {
}
