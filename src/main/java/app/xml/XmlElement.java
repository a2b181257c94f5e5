package app.xml;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A node of a parsed XML document.
 */
public class XmlElement {

    private final Node node;

    XmlElement(Node node) {
        this.node = node;
    }

    /** The attribute's value, or null when the element has none. */
    public String getAttribute(String name) {
        if (!(node instanceof Element) || !((Element) node).hasAttribute(name)) return null;
        return ((Element) node).getAttribute(name);
    }

    /** The child elements, in document order. */
    public Enumeration getChildren() {
        Vector children = new Vector();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i) instanceof Element) children.add(new XmlElement(list.item(i)));
        }
        return children.elements();
    }

    public String getName() {
        return node.getNodeName();
    }

    public String getText() {
        return node.getTextContent();
    }

    /** The first child element of that name; with deep, the first such element below this one. */
    public XmlElement select(String name, boolean deep) {
        Vector found = selectAll(deep ? Integer.MAX_VALUE : 1, name);
        return found.isEmpty() ? null : (XmlElement) found.get(0);
    }

    /** The elements of that name down to depth levels below this one, in document order. */
    public Vector selectAll(int depth, String name) {
        Vector found = new Vector();
        if (depth <= 0) return found;
        Enumeration e = getChildren();
        while (e.hasMoreElements()) {
            XmlElement child = (XmlElement) e.nextElement();
            if (child.getName().equals(name)) found.add(child);
            found.addAll(child.selectAll(depth - 1, name));
        }
        return found;
    }
}
