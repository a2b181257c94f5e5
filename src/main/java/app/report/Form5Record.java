package app.report;

/** Schedule 4 (form 5). */
public class Form5Record extends FormFiller {
}
