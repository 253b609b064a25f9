/*
 * Sealed set of navigation requests: go back, go back to a destination id, or follow directions.
 */
package mobi.ixtevan.raylibrary.base_mvvm.navigation

import androidx.navigation.NavDirections

/**
 * Navigation commands.
 */
sealed class NavigationCommand {
    object Back : NavigationCommand()
    data class BackTo(val destinationId: Int) : NavigationCommand()
    data class To(val directions: NavDirections) : NavigationCommand()
}
