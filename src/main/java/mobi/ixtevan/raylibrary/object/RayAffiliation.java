package mobi.ixtevan.raylibrary.object;

import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * One member's affiliation with a pubsub node (owner, publisher, member, none, outcast), written
 * as an "affiliation" element inside a {@link RayAffiliationsExtension}.
 */
public class RayAffiliation {

    private final String jid;
    private final String affiliation;

    public RayAffiliation(String jid, String affiliation) {
        this.jid = jid;
        this.affiliation = affiliation;
    }

    /**
     * For example {@code <affiliation jid='user@host' affiliation='member'/>}; attribute values
     * are escaped.
     */
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement("affiliation");
        xml.optAttribute("jid", jid);
        xml.optAttribute("affiliation", affiliation);
        xml.closeEmptyElement();
        return xml;
    }
}
