package mobi.ixtevan.raylibrary.dynamic.api.post_body

/**
 * Body of api/v2/Forms/AddComment. commentType is 0 for a comment the submitter sees and 1 for
 * an internal one; isTag marks a comment that tags users.
 */
data class AddCommentPostBody(
    val domainId: String,
    val featureId: String,
    val featureName: String,
    val formId: String,
    val comment: String,
    val attachments: List<Attachments>,
    val commentType: Int,
    val isTag: Boolean
)
