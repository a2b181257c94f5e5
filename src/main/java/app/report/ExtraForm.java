package app.report;

/** Schedule 6 (form 18); its extra lines follow the body (ExtraData). */
public class ExtraForm extends FormFiller {
}
