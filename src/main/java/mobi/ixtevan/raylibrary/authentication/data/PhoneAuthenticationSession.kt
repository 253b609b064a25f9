package mobi.ixtevan.raylibrary.authentication.data

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mobi.ixtevan.raylibrary.Session
import mobi.ixtevan.raylibrary.authentication.api.response.User
import mobi.ixtevan.raylibrary.utils.S

/**
 * Reads the raw bodies of the phone and WhatsApp login and registration calls, and stores a signed
 * in user the same way the email login does.
 */
internal object PhoneAuthenticationSession {

    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * The payload of a login or register body: the "response" object when the server wraps it in
     * a meta envelope, otherwise the body itself. This string is what the registration screens
     * parse again (should_complete_registration, profile fields, user).
     */
    fun payload(body: String): JsonObject {
        val root = JsonParser.parseString(body).asJsonObject
        val response = root.get("response")
        return if (response != null && response.isJsonObject) response.asJsonObject else root
    }

    /**
     * Saves the user of a login payload as the logged in user: chat credentials, visitor flag,
     * profile, external token and the logged in flags.
     */
    fun saveLoggedInUser(context: Context, payload: JsonObject) {
        val user = gson.fromJson(payload.getAsJsonObject("user"), User::class.java)
        S.prefs.setUserID(context, user.chatCredentials.jid)
        S.prefs.setPassword(context, user.chatCredentials.pwd)
        val isVisitor = payload.get("is_visitor")
        S.prefs.setVisitor(isVisitor != null && !isVisitor.isJsonNull && isVisitor.asInt == 1)
        S.prefs.setUserProfile(mobi.ixtevan.raylibrary.`object`.User(user))
        user.profile.phone?.let { S.prefs.setMobileNumber(context, it) }
        S.prefs.setLastLoginTime(System.currentTimeMillis())
        user.externalToken?.let { S.prefs.setExternalToken(it) }
        Session.get().isLoggedIn = true
        S.prefs.setLoggedIn(context, true)
    }
}
