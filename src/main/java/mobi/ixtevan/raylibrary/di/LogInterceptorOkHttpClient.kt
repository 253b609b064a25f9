/*
 * Dagger qualifier that tells one binding apart from others of the same type.
 */
package mobi.ixtevan.raylibrary.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LogInterceptorOkHttpClient
