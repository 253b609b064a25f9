/*
 * Forwards each call to ownerProducer and returns whatever owner it yields, without caching it.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import androidx.lifecycle.ViewModelStoreOwner

class MyProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
