/*
 * Handles a successful chat credentials response. It stores the returned JID and password in
 * preferences, logs the new JID, and then starts the chat handler.
 */
package mobi.ixtevan.raylibrary

import android.content.Context
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler
import mobi.ixtevan.raylibrary.xmpp.management.connectwithchats.GetChatCredentialsApiResponse

/**
 * Callback triggered after the chat credentials request returns credentials
 *
 */
internal class MainActivityGetChatCredentialsClosure(private val context: Context) : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        // The callback expects a GetChatCredentialsApiResponse; any other response type makes this
        // cast throw ClassCastException.
        response as GetChatCredentialsApiResponse
        val newChatId = response.getJid()
        val newChatPassword = response.getPwd()

        // If either value is missing, nothing is saved, logged or started.
        if (newChatId == null || newChatPassword == null) {
            return
        }

        // Both values are saved before the chat handler is started.
        S.prefs.setUserID(context, newChatId)
        S.prefs.setPassword(context, newChatPassword)
        LogDisplayer.getInstance().displayLogMessage(
            "MAIN_ACTIVITY",
            "New Chat Credentials: JID: $newChatId"
        )
        LogDisplayer.getInstance().displayLogMessage("MAIN_ACTIVITY", "connectChat")

        //region CONNECT WITH CHAT ----------------------------------------------------------- HANDLER
        RayChatHandler.getInstance().start()
        //endregion
    }
}
