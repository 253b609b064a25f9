/*
 * Qualifier that separates one binding from others of the same type, retained in class files.
 */
package mobi.ixtevan.raylibrary.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ResponseInterceptorOkHttpClient
