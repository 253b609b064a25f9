/*
 * Calls the producer and casts its result to ViewModelStoreOwner; any other result makes the cast
 * throw ClassCastException.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

import androidx.lifecycle.ViewModelStoreOwner

class SaltoDoorAccessFragmentSpecialInlinedViewModelsDefaultClosure2(
        private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
   override fun invoke(): ViewModelStoreOwner {
      return ownerProducer.invoke() as ViewModelStoreOwner
   }
}
