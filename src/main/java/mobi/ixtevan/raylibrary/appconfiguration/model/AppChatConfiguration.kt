/*
 * Holds two optional chat flags; omitted arguments stay null rather than false.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppChatConfiguration(val showContactUsStrings: Boolean? = null,
                                val isSimpleChat: Boolean? = null)
