package app.report;

/** T106 summary (form 191): its status and date, as the T1135's. */
public class Form191Record extends Form173Record {
}
