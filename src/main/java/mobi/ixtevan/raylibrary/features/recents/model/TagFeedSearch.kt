/*
 * Holds a tag string and its count, compared for equality by both fields.
 */
package mobi.ixtevan.raylibrary.features.recents.model

data class TagFeedSearch(
        val tag: String,
        val count: Int
)
