/*
 * Hilt builds this repository with the application context, which goes to BaseRepository. Each
 * method runs its data-source call inside safeApiCall, so callers receive a Result instead of a
 * raw Retrofit Response.
 */
package mobi.ixtevan.raylibrary.features.my_profile.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse

class MyProfileRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataSource: MyProfileDataSource
) : BaseRepository(context) {

    suspend fun fetchIdCard(): Result<IDCardResponse> =
        safeApiCall { dataSource.getIdCard() }

    suspend fun logout(): Result<Any> = safeApiCall { dataSource.logout() }
}
