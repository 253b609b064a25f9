package mobi.ixtevan.raylibrary.data.system_permissions;

public class RayDeniedPermission {

    /**
     * prohibited is stored as deniedPermanently; the handler passes true when no rationale should
     * be shown after a denial.
     */
    public RayDeniedPermission(String name, boolean prohibited) {
        this.name = name;
        this.deniedPermanently = prohibited;
    }

    public String getName() {
        return name;
    }

    public boolean isDeniedPermanently() {
        return deniedPermanently;
    }

    /**
     * User might decide to deny the permission forever.
     */
    private boolean deniedPermanently;

    /**
     * Permission name as requests using standard permission system of the application
     */
    private String name;
}
