package mobi.ixtevan.keystore;

/**
 * Interface to create a custom callback for keystore.
 */
public interface KeystoreListener {
    /**
     * Called on any failure; the operation then returns without result, or null for retrieval.
     */
    void onError();
}
