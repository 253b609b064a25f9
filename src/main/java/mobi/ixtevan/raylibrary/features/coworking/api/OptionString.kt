package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Moshi maps option_id through the property annotation, while title uses its own name.
 */
@kotlinx.parcelize.Parcelize
data class OptionString(
    @Json(name = "option_id")
    val optionId: String,
    val title: String
) : Parcelable
