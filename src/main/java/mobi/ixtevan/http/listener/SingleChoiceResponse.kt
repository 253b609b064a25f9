package mobi.ixtevan.http.listener

import com.google.gson.annotations.SerializedName

/**
 * Data class used for the parsing of a single choice response
 */
data class SingleChoiceResponse(@SerializedName("display_title")
                                val displayTitle: String,
                                @SerializedName("send_as")
                                val sendAs: String,
                                val options: List<SingleChoiceOption>)
