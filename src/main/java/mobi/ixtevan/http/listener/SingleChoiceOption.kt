package mobi.ixtevan.http.listener

/**
 * A single option of a single choice response
 */
data class SingleChoiceOption(val id: Int,
                                val value: String,)
