/*
 * Wraps the card list returned by the cards endpoint; the list may be null.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcelable
import mobi.ixtevan.raylibrary.`object`.CreditCard

@kotlinx.parcelize.Parcelize
data class CreditCardsResponse(
    val cards: List<CreditCard>?
) : Parcelable
