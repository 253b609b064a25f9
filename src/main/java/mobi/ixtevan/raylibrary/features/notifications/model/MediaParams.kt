package mobi.ixtevan.raylibrary.features.notifications.model

data class MediaParams(val modelId: String?, val media: List<NotificationMedia>?) {
    /**
     * Returns null when the media list is null or empty.
     */
    fun getFirstMedia(): NotificationMedia? {
        return media?.firstOrNull()
    }
}
