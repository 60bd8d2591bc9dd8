package common;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Shared static helpers (an R8-merged class).
 */
public final class XmlUtils {
    private XmlUtils() {
    }

    /** The text of the first element named tag under element, or "" when there is none. */
    public static String getTextByTag(Element element, String tag) {
        NodeList nodes = element.getElementsByTagName(tag);
        if (nodes.getLength() == 0) {
            return "";
        }
        String text = nodes.item(0).getTextContent();
        return text == null ? "" : text;
    }
}
