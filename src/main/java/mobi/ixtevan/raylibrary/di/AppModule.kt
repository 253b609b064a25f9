/*
 * Dagger module that provides app-wide singletons: the App instance, FirebaseUtils, and an image
 * loader that downloads through the injected OkHttpClient. CompositeDisposable is left unscoped.
 */
package mobi.ixtevan.raylibrary.di

import android.app.Application
import android.content.Context

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils
import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService

import okhttp3.OkHttpClient

@Module
class AppModule {
    @Provides
    @Singleton
    fun providesMyApplicationInstance(application: Application): App {
        // The cast throws ClassCastException if the bound Application is not an App.
        return application as App
    }

    @Provides
    @Singleton
    fun provideFirebaseUtils(firebaseService: FirebaseService): FirebaseUtils =
        FirebaseUtils(firebaseService)

    /**
     * Unscoped, so each injection point gets its own CompositeDisposable to clear on its own.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    @Singleton
    fun providePicasso(@ApplicationContext context: Context, httpClient: OkHttpClient): Picasso {
        // Images are fetched through the injected unqualified OkHttpClient, so that client's
        // interceptors and settings also apply to Picasso.
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(httpClient))
            .build()
    }
}
