package app.report;

/** Schedule 23 (form 30). */
public class Form30Record extends FormFiller {
}
