/*
 * Describes an image by a display path, an optional server path and a flag that marks whether the
 * path is local. Three constructors cover a local-only image, an image whose path and server path
 * are the same string, and an image with both given separately. Two images are equal only when all
 * three values match.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class RayImage extends RayBaseObject {
    private static final long serialVersionUID = 886043603436010729L;

    private String serverPath;
    private String path;
    private boolean isLocalPath;

    /**
     * Local-only image; serverPath stays null.
     */
    public RayImage(String path) {
        this.isLocalPath = true;
        this.path = path;
    }


    /**
     * Uses serverPath for both fields, so getPath and getServerPath return the same string, while
     * the flag is taken as given.
     */
    public RayImage(String serverPath, boolean isLocalPath) {
        this.serverPath = serverPath;
        this.path = serverPath;
        this.isLocalPath = isLocalPath;
    }

    /**
     * Takes path first and serverPath second, while the two-argument constructor starts with
     * serverPath.
     */
    public RayImage(String path, String serverPath, boolean isLocalPath) {
        this.path = path;
        this.serverPath = serverPath;
        this.isLocalPath = isLocalPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isLocalPath() {
        return isLocalPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RayImage)) {
            return false;
        }
        RayImage rayImage = (RayImage) obj;
        // All three fields must match, and path must be non-null on this side.
        return path.equals(rayImage.getPath())
                && (serverPath == null ? rayImage.getServerPath() == null : serverPath.equals(rayImage.getServerPath()))
                && isLocalPath == rayImage.isLocalPath();
    }
}
