/*
 * Parcelable quota reply holding both balances and the credentials, each of which may be null.
 */
package mobi.ixtevan.raylibrary.features.printers.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrintersResponse(
        val availableBalance: Double?,
        val virtualBalance: Double?,
        val credentials: PrintersCredentials?
) : Parcelable
