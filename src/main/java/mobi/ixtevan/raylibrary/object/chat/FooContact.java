package mobi.ixtevan.raylibrary.object.chat;

import java.io.Serializable;

/**
 * One entry of the chat roster, keyed by its bare JID: the name the roster gives it and the
 * presence last received for it (available or not, and the status text).
 */
public class FooContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String jid;
    private String name;
    private boolean available;
    private String status;

    public FooContact(String jid, String name) {
        this.jid = jid;
        this.name = name;
    }

    public String getJid() {
        return jid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
