package mobi.ixtevan.raylibrary.object.RequestSponsorship;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * A person a visit request can be addressed to: shown by name and picture, sent by username.
 */
public class HostItem extends RayBaseObject {

    private static final long serialVersionUID = 2473920184476523113L;

    private final String name;
    private final String username;
    private final String imageURL;

    public HostItem(String name, String username, String imageURL) {
        this.name = name;
        this.username = username;
        this.imageURL = imageURL;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getImageURL() {
        return imageURL;
    }
}
