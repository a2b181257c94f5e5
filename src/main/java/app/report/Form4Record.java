package app.report;

/** Schedule 3 (form 4). */
public class Form4Record extends FormFiller {
}
