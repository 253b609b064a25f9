/*
 * Holds an invitation's data as plain mutable fields with a getter and a setter each. No field is
 * validated, defaulted or derived, so each getter returns exactly what the last setter stored, or
 * null before any call.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * An invitation to join a community: its code and id, the community it is for, the policy the
 * user has to accept and the invited user's name and email.
 */
public class Invitation extends RayBaseObject {

    private String id;
    private String code;
    /**
     * Holds the whole Domain object by reference, so changes made to it through getDomain show in
     * this invitation too.
     */
    private Domain domain;
    /**
     * The policy's version and URL are stored as separate strings, and this class sets neither
     * from the other.
     */
    private String policyVersion;
    private String policyURL;
    private String userEmail;
    /**
     * First and last names are kept apart; nothing here joins them into a full name.
     */
    private String userFirstName;
    private String userLastName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Domain getDomain() {
        return domain;
    }

    public void setDomain(Domain domain) {
        this.domain = domain;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

    public String getPolicyURL() {
        return policyURL;
    }

    public void setPolicyURL(String policyURL) {
        this.policyURL = policyURL;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }
}
