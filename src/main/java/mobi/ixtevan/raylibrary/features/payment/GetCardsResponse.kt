/*
 * Gson target for the GetCards reply, filled from its "cards" array.
 */
package mobi.ixtevan.raylibrary.features.payment

import mobi.ixtevan.raylibrary.`object`.CreditCard

data class GetCardsResponse(
    val cards: List<CreditCard>
)
