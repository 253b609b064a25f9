/*
 * Application class marked for Hilt, extending the generated Hilt_BeitMiskApp.
 */
package mobi.ixtevan.raylibrary

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BeitMiskApp : Hilt_BeitMiskApp() {
}
