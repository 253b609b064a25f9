package mobi.ixtevan.raylibrary

/**
 * Error callback of the chat credentials request; errors are ignored
 *
 */
internal object MainActivityGetChatCredentialsClosure2 : (Throwable) -> Unit {
    /**
     * Errors are dropped. Nothing is retried and the chat stays unconnected.
     */
    override fun invoke(e: Throwable) {
    }
}
