/*
 * Reads a layout XML into per-page rotation and offset arrays, indexed from 0, and a map of cell
 * styles keyed by field name, which cellStyle looks up. Until load runs, the arrays hold zeros and
 * every lookup gives null.
 */
package app.report;

import app.xml.XmlElement;
import app.xml.XmlParser;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * A form's layout file:
 * <layout><page n="2" rotation="90" x="612" y="0"/>
 * <cell n="fld_X" page="1" type="0" x="40" y="700" width="200" size="9" align="0"/></layout>
 */
public class FormLayout {

    /**
     * Sized from Constants.pages, so page numbers run 1 to 100. A page n outside that range
     * throws, and load returns -1, though entries read before it stay set.
     */
    public int[] rotations = new int[Constants.pages.length];
    public int[] offsetX   = new int[Constants.pages.length];
    public int[] offsetY   = new int[Constants.pages.length];

    private HashMap cells = new HashMap();

    /** 0 when loaded, -1 when the file cannot be read. */
    public int load(String path) {
        try {
            Enumeration e = XmlParser.parse(path).getRoot().getChildren();
            while (e.hasMoreElements()) {
                XmlElement node = (XmlElement) e.nextElement();
                if ("page".equals(node.getName())) {
                    // n="2" goes to index 1; a missing n means page 1.
                    int page = number(node, "n", 1) - 1;
                    rotations[page] = number(node, "rotation", 0);
                    offsetX[page] = number(node, "x", 0);
                    offsetY[page] = number(node, "y", 0);
                } else if ("cell".equals(node.getName())) {
                    CellStyle cell = new CellStyle();
                    cell.page = number(node, "page", 1);
                    cell.type = number(node, "type", 0);
                    cell.x = number(node, "x", 0);
                    cell.y = number(node, "y", 0);
                    cell.width = number(node, "width", 0);
                    cell.size = number(node, "size", 9);
                    cell.alignment = number(node, "align", 0);
                    cell.enabled = number(node, "enabled", 1) != 0;
                    // A second cell with the same n replaces the first.
                    cells.put(node.getAttribute("n"), cell);
                }
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    private static int number(XmlElement node, String name, int otherwise) {
        String s = node.getAttribute(name);
        // Spaces around the number are allowed. Any other non-integer, such as size="7.5", throws,
        // and load turns that into -1.
        return (s == null) ? otherwise : Integer.parseInt(s.trim());
    }

    public CellStyle cellStyle(String name) {
        return (CellStyle) cells.get(name);
    }
}
