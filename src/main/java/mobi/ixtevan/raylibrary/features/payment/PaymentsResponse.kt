/*
 * Gson target for pay and 3-D Secure replies; JSON keys must match these property names exactly to
 * be filled.
 */
package mobi.ixtevan.raylibrary.features.payment

import com.google.gson.annotations.SerializedName

data class PaymentsResponse(
  val orderId: String,
  @SerializedName("htmlBodyContent")
  val htmlBodyContent: String,
  val threedsId: String
)
