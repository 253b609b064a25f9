/*
 * Extends Smack's pubsub AffiliationsExtension to hold RayAffiliation items together with a node
 * id, and renders them itself in toXML when there are any. With no items, the parent's rendering
 * is used instead.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.Collections;
import java.util.List;

import org.jivesoftware.smackx.pubsub.AffiliationsExtension;

public class RayAffiliationsExtension extends AffiliationsExtension {

    protected List<RayAffiliation> items = Collections.emptyList();
    private String nodeID = "";

    /**
     * Leaves items as the empty list and nodeID empty, so toXML falls through to the parent.
     */
    public RayAffiliationsExtension() {

    }

    public RayAffiliationsExtension(List<RayAffiliation> items, String nodeID) {
        super();
        // Stores the caller's list by reference, so later changes to that list show up in the XML.
        this.items = items;
        this.nodeID = nodeID;
    }

    public List<RayAffiliation> getRayAffiliations() {
        return items;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // A null or empty list is handed to the parent, so nodeID is not written in that case.
        if (items == null || items.isEmpty()) {
            return super.toXML(enclosingNamespace);
        } else {
            StringBuilder b = new StringBuilder();
            b.append("<");
            b.append(getElementName());
            b.append(" node=\"");
            b.append(nodeID);
            b.append("\">");


            for (RayAffiliation item : items) {
                // Each item renders itself, and enclosingNamespace is not passed on.
                b.append(item.toXML());
            }

            b.append("</").append(getElementName()).append(">");

            return b.toString();
        }
    }
}
