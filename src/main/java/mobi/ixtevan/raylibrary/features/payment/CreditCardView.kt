/*
 * Callbacks that CreditCardPresenter drives: loader visibility around each request, then the
 * deleted index or the loaded cards.
 */
package mobi.ixtevan.raylibrary.features.payment

import mobi.ixtevan.raylibrary.`object`.CreditCard

interface CreditCardView {
  fun showLoader()
  fun hideLoader()
  fun onCardDeleted(index: Int)
  fun onCardsLoaded(cards: List<CreditCard>)
}
