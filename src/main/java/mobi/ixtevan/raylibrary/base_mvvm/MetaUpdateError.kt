package mobi.ixtevan.raylibrary.base_mvvm

// Meta block of a force-update error response
data class MetaUpdateError (val update: MetaUpdateErrorBody)
