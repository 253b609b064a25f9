/*
 * Stores the push token in shared preferences and registers it with the backend. A cached flag
 * records whether that registration succeeded. A refreshed token is always saved, but it is
 * registered only while the user is logged in. checkTokenRegistered retries registration for a
 * saved token while the flag is not true. Network calls run on the IO dispatcher.
 */
package mobi.ixtevan.raylibrary.utils.firebase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.data.api.apiwrappers.CoroutineApiWrapper
import mobi.ixtevan.raylibrary.data.api.apiwrappers.ResultWrapper
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService

class FirebaseUtils @Inject constructor(val service: FirebaseService) {

    companion object {
        private const val KEY_USER_FIREBASE_TOKEN = "push_registration_id"
        private const val KEY_IS_TOKEN_REGISTERED = "is_registered_for_push"
    }

    fun handleTokenRefreshed(refreshedToken: String) {
        // Empty tokens are ignored, so an existing saved token is never overwritten with "".
        if(refreshedToken.isNotEmpty()) {
            saveToken(refreshedToken)
            if(S.prefs.isLoggedIn(App.mContext)) registerToken(refreshedToken)
        }
    }

    fun checkTokenRegistered(){
        val token = getToken()
        if(token.isNotEmpty() && !isTokenRegistered()){
            registerToken(token)
        }
    }

    /**
     * Any failed or unsuccessful response stores false, so a later checkTokenRegistered call tries
     * again.
     */
    private fun registerToken(token: String): Job = CoroutineScope(Dispatchers.IO).launch {
        CoroutineApiWrapper.execute {
            val res = service.registerToken(token)
            if(res is ResultWrapper.Success && res.value != null && res.value.isSuccessful){
                setTokenRegistered(true)
            } else {
                setTokenRegistered(false)
            }
        }
    }

    fun deactivateToken() {
        if(getToken().isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                CoroutineApiWrapper.execute {
                    // The token is read again when the coroutine runs, not captured at the time of
                    // the call.
                    service.deactivateToken(getToken())
                }
            }
        }
    }

    fun getToken(): String {
        return SharedPreferencesHelper.getString(KEY_USER_FIREBASE_TOKEN)
    }

    private fun saveToken(token: String) {
        SharedPreferencesHelper.put(KEY_USER_FIREBASE_TOKEN, token)
    }

    private fun isTokenRegistered(): Boolean {
        // A missing cache entry counts as not registered.
        return if (S.prefs.getCache(KEY_IS_TOKEN_REGISTERED) != null) S.prefs.getCache(
            KEY_IS_TOKEN_REGISTERED
        ) as Boolean else false
    }

    fun setTokenRegistered(isRegistered: Boolean): Boolean {
        return S.prefs.setCache(KEY_IS_TOKEN_REGISTERED, isRegistered)
    }
}
