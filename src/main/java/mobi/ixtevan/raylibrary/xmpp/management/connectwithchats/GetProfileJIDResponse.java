/*
 * Holds the JID found by a profile lookup and reports the user as connected exactly when that JID
 * is non-empty.
 */
package mobi.ixtevan.raylibrary.xmpp.management.connectwithchats;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetProfileJIDResponse implements ApiResponse {

    private final String userId;

    public GetProfileJIDResponse(String userId){
        this.userId = userId;
    }

    public boolean isConnected(){
        return !userId.isEmpty();
    }
}
