package mobi.ixtevan.raylibrary

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import javax.inject.Inject
import mobi.ixtevan.cache.Cacher
import mobi.ixtevan.framework.FooApplication
import mobi.ixtevan.mockframework.MockFeatureActivityOverlay
import mobi.ixtevan.mockframework.MockFooFramework
import mobi.ixtevan.mockframework.MockFooPetition
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.utils.RayLoader
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper

/**
 * Base application that sets up the mock framework, the cache and the night mode once per process,
 * before any activity starts.
 */
open class App : Application() {

    //region INJECTED
    @Inject lateinit var picasso: Picasso
    //endregion

    //region ---------------------------------------------------------------------------- companion objects
    companion object {
        lateinit var mContext: Context
    }
    //endregion

    //region ---------------------------------------------------------------------------- override objects

    override fun onCreate() {
        super.onCreate()
        // Stored before the framework init so that code reached from it can already read mContext.
        mContext = applicationContext
        initMockFooFramework()
        setupNightMode()
    }

    //endregion

    /**
     * Applies the saved night mode, falling back to following the system
     * when the saved value is below MODE_NIGHT_NO
     */
    private fun setupNightMode() {
        var nightMode = SharedPreferencesHelper.getInt("dark_mode_shared_prefs")

        // The excluded range covers the values from MODE_NIGHT_FOLLOW_SYSTEM up to but not
        // including MODE_NIGHT_NO. Values in it follow the system, and any other saved value is
        // applied as is.
        if (nightMode !in AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM until AppCompatDelegate.MODE_NIGHT_NO) {
            nightMode = SharedPreferencesHelper.getInt("dark_mode_shared_prefs")
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    //region ---------------------------------------------------------------------------- customs objects

    open fun initMockFooFramework() {
        Cacher.init(this)
        val mockFooFramework = MockFooFramework.init(this)
        val configuration = MockFooFramework.Config()
        // The config is filled here before onCreate consumes it. Features added after onCreate
        // would not be part of it.
        onConfigure(configuration)
        mockFooFramework.onCreate(this, configuration)
        onPostCreate()
    }

    open fun onConfigure(configuration: MockFooFramework.Config) {
        AppConfig.initialize(this)

        //region VISUAL FEATURE ---- Implement Foo visual feature [ LOADER ] Feature
        MockFooPetition.setServer(RayUrlServer.getMainUrl())
        MockFooPetition.setServersandbox(RayUrlServer.getMainUrl())

        // The field is injected by Hilt in BeitMiskApp. Picasso allows the singleton to be set
        // only once per process, so a second call throws.
        Picasso.setSingletonInstance(picasso)

        configuration.apply {
            // Each feature id maps to a view class and the layout it is built from.
            addFeature(R.id.ray_loader, RayLoader::class.java, RayLoader.build(R.layout.layout_loader))
            addFeature(R.id.feature_overlay_loader, RayLoader::class.java, RayLoader.build(R.layout.layout_loader))
            addFeature(R.id.feature_overlay_retry, MockFeatureActivityOverlay::class.java, MockFeatureActivityOverlay.build(R.layout.layout_retry))
        }
        //endregion

        //region CRASHLYTICS ---- Enable firebase crashlytics
        // Firebase starts from the google_app_id and google_api_key resource values; where its init
        // provider has already run this returns the app it made.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        //endregion

        //region FOOAPPLICATION ---- Disable debug display mode
        FooApplication.DEBUG = false
        //endregion
    }

    open fun onPostCreate() {
        // Cacher is initialised again here, after the one in initMockFooFramework.
        Cacher.init(this)
            Session.init(this)
            AppLifeCycle.register()

    }

    //endregion

}
