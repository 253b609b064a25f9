/*
 * Reads the bundled raw JSON resource through the application context and maps it with Gson onto
 * JsonAppConfig, whose appConfig holds one nullable section per configuration area plus a domain
 * id. parseFile is the only entry point, and a failed or empty read yields an instance whose
 * sections are all null.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import java.nio.charset.StandardCharsets

class JsonAppConfig {

    /**
     * Fields have private setters, so values arrive only through Gson's reflection, and any key
     * absent from the JSON leaves its section null.
     */
    inner class JsonConfig {
        var auth: AppAuthConfiguration? = null
            private set
        var general: AppGeneralConfiguration? = null
            private set
        var urls: AppURLConfiguration? = null
            private set
        var tutorial: AppTutorialConfiguration? = null
            private set
        var leases: AppLeaseConfiguration? = null
            private set
        var chat: AppChatConfiguration? = null
            private set
        var payment: AppPaymentConfiguration? = null
            private set
        var forms: AppFormsConfiguration? = null
            private set
        var domainId: Int? = null
            private set
        var feed: AppFeedConfiguration? = null
            private set
        var home: AppHomeConfiguration? = null
            private set
    }

    val appConfig = JsonConfig()

    companion object {
        fun parseFile(): JsonAppConfig {

            var jsonData: String? = null

            try {
                val inputStream = App.mContext.resources.openRawResource(R.raw.appconfig)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                jsonData = String(buffer, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // An exception or an empty resource falls back to a default instance rather than
            // passing null text to Gson.
            return if (jsonData.isNullOrEmpty()) {
                JsonAppConfig()
            } else {
                // Keys are expected in snake_case, so domainId reads "domain_id" and appConfig
                // reads the top-level "app_config".
                val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                gson.fromJson(jsonData, JsonAppConfig::class.java)
            }
        }
    }
}
