/*
 * Hilt entry point the presenters resolve to obtain the OkHttpClient their Retrofit instances use.
 */
package mobi.ixtevan.raylibrary.features.payment

import okhttp3.OkHttpClient

interface OkHttpClientEntryPoint {
    fun okHttpClientEntryPoint(): OkHttpClient
}
