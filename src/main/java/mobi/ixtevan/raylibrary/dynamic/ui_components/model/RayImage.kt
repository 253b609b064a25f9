package mobi.ixtevan.raylibrary.dynamic.ui_components.model

/**
 * Represents an image that is either a local file or a server image.
 */
class RayImage(
    /**
     * Local URI or file path, or the image path.
     */
    val path: String?,
    /**
     * Image path on the server, if known.
     */
    val serverPath: String?,
    /**
     * True when [path] refers to a local image.
     */
    val isLocalPath: Boolean,
) {
    /**
     * Creates a local image reference without a server path.
     */
    constructor(path: String?) : this(path, null, true)

    /**
     * Creates an image reference that uses the same value as local and server path.
     */
    constructor(path: String?, isLocalPath: Boolean) : this(path, path, isLocalPath)

    /**
     * A plain private property, not a companion constant, and the class does not implement
     * Serializable.
     */
    private val serialVersionUID = 886043603436010729L
    /**
     * Compares all three constructor values, so a local and a server reference to the same path
     * are not equal. hashCode uses the same three values, so equal images match as keys in
     * hash-based sets or maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RayImage) {
            return false
        }
        return path == other.path && serverPath == other.serverPath && isLocalPath == other.isLocalPath
    }

    override fun hashCode(): Int {
        var result = path?.hashCode() ?: 0
        result = 31 * result + (serverPath?.hashCode() ?: 0)
        result = 31 * result + isLocalPath.hashCode()
        return result
    }
}
