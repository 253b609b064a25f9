package mobi.ixtevan.raylibrary.dynamic.api.post_body

/**
 * Body of api/v2/Forms/SubmitForm: the form's context (domain, feature), its id, the values of
 * every field and an optional title (null when the form has no title field).
 */
data class SubmitFormBody(
    val domainId: String,
    val featureId: String,
    val featureName: String,
    val fields: List<Field>,
    val formId: String,
    val title: String?
)
