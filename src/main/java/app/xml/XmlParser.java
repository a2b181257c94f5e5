package app.xml;

import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Parses an XML document with the JDK's DOM parser.
 */
public class XmlParser {

    private final Document document;

    private XmlParser(Document document) {
        this.document = document;
    }

    public static XmlParser parse(InputStream is) throws Exception {
        return new XmlParser(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is));
    }

    public static XmlParser parse(String path) throws Exception {
        return new XmlParser(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)));
    }

    /** The document itself, whose one child is the root element. */
    public XmlElement create() {
        return new XmlElement(document);
    }

    public XmlElement getRoot() {
        return (document.getDocumentElement() == null) ? null : new XmlElement(document.getDocumentElement());
    }
}
