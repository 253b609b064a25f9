package mobi.ixtevan.raylibrary.data.api.model.feed;

/**
 * Kind of a media item shown in the image slider and the zoomable carousel: videos get a player,
 * everything else is drawn as an image. UNKNOWN is for items whose type code is not recognised.
 */
public enum MediaType {
    IMAGE,
    VIDEO,
    UNKNOWN
}
