package mobi.ixtevan.raylibrary.base_mvvm

/**
 * Body of a force-update (405) error response: {"meta": {"update": {...}}}.
 */
data class MetaUpdateErrorResponse(
    val meta: MetaUpdateError?
)
