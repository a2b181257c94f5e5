package app.report;

import app.xml.XmlElement;
import app.xml.XmlParser;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * The GIFI item descriptions, from <gifi><f n="fld_1000">Cash and deposits</f>...</gifi>,
 * loaded before the GIFI summaries print: FieldRenderer sets each beside its item's amount.
 */
public class GifiLoader {

    static HashMap names = new HashMap();

    /** Keeps what it read; a file that cannot be read adds nothing. */
    public static void load(String path) {
        try {
            Enumeration e = XmlParser.parse(path).getRoot().getChildren();
            while (e.hasMoreElements()) {
                XmlElement item = (XmlElement) e.nextElement();
                names.put(item.getAttribute("n"), item.getText().trim());
            }
        } catch (Exception e) {
        }
    }
}
