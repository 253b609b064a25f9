package mobi.ixtevan.raylibrary.features.moderation.model

/*
Codes identifying the moderator actions. They need to be unique.
*/
object ModeratorActions {
    /**
     * Values must stay distinct from each other, since the code identifies an action.
     */
    const val DELETE = 111
    const val LOCK = 112
    const val SET_SENSITIVE = 113
    const val SET_TRENDING = 114
}
