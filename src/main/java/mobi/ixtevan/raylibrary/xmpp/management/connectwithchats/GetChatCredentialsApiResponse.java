package mobi.ixtevan.raylibrary.xmpp.management.connectwithchats;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * Immutable holder for the chat JID and password parsed from the credentials reply; either value
 * may be empty if the server left it out.
 */
public class GetChatCredentialsApiResponse  implements ApiResponse {

    private final String jid;
    private final String pwd;

    public GetChatCredentialsApiResponse(String jid, String pwd){
        this.jid = jid;
        this.pwd = pwd;
    }

    /**
     * Gets the JID associated to the user
     * @return The chat JID
     */
    public String getJid() {
        return jid;
    }

    /**
     * Gets the password associated to the user
     * @return The pwd
     */
    public String getPwd() {
        return pwd;
    }
}
