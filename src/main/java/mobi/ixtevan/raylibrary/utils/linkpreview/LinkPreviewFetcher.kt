package mobi.ixtevan.raylibrary.utils.linkpreview

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import androidx.core.text.HtmlCompat
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads the start of a web page and reads its preview data from the Open Graph and Twitter
 * meta tags, falling back to the HTML title and description. Results are kept in a small cache,
 * so a list that binds the same post again does not download the page again. The listener is
 * called on the main thread.
 */
object LinkPreviewFetcher {

    /** Enough for the head of almost any page; the body is not needed. */
    private const val MAX_BYTES = 256 * 1024L

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .followRedirects(true)
            .build()
    }

    private val cache = LruCache<String, PreviewMetaData>(50)
    private val mainHandler = Handler(Looper.getMainLooper())

    private val metaTag = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
    private val linkTag = Regex("<link\\s[^>]*>", RegexOption.IGNORE_CASE)
    private val attribute = Regex("([a-zA-Z_:][-a-zA-Z0-9_:.]*)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))")
    private val titleTag = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    /** Turns a link as written in a post (maybe without a scheme) into an http(s) URL. */
    fun normalize(url: String): HttpUrl? {
        val trimmed = url.trim()
        val withScheme = if (trimmed.startsWith("http://", true) || trimmed.startsWith("https://", true)) {
            trimmed
        } else {
            "https://$trimmed"
        }
        return withScheme.toHttpUrlOrNull()
    }

    fun fetch(url: String, listener: ResponseListener) {
        cache.get(url)?.let {
            mainHandler.post { listener.onData(it) }
            return
        }
        val httpUrl = normalize(url)
        if (httpUrl == null) {
            mainHandler.post { listener.onError(IllegalArgumentException("Not a web link: $url")) }
            return
        }
        val request = Request.Builder()
            .url(httpUrl)
            .header("Accept", "text/html,application/xhtml+xml")
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result: Result<PreviewMetaData> = runCatching {
                    response.use {
                        if (!it.isSuccessful) {
                            throw IOException("HTTP ${it.code} for $url")
                        }
                        val body = it.body ?: throw IOException("Empty response for $url")
                        val source = body.source()
                        source.request(MAX_BYTES)
                        val size = minOf(source.buffer.size, MAX_BYTES)
                        val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                        val html = source.buffer.readString(size, charset)
                        parse(url, it.request.url, html)
                    }
                }
                result.onSuccess { meta ->
                    cache.put(url, meta)
                    mainHandler.post { listener.onData(meta) }
                }.onFailure { e ->
                    val error = e as? Exception ?: IOException(e)
                    mainHandler.post { listener.onError(error) }
                }
            }
        })
    }

    /** Reads the preview data out of a page's HTML; pageUrl resolves relative picture links. */
    fun parse(originalUrl: String, pageUrl: HttpUrl, html: String): PreviewMetaData {
        val values = HashMap<String, String>()
        for (tag in metaTag.findAll(html)) {
            val attrs = attributesOf(tag.value)
            val key = (attrs["property"] ?: attrs["name"] ?: attrs["itemprop"])?.lowercase() ?: continue
            val content = attrs["content"] ?: continue
            // The first tag for a key wins, as pages list the main picture first.
            values.putIfAbsent(key, decode(content))
        }
        var linkImage: String? = null
        for (tag in linkTag.findAll(html)) {
            val attrs = attributesOf(tag.value)
            if (attrs["rel"]?.lowercase() == "image_src") {
                linkImage = attrs["href"]
                break
            }
        }

        val title = values["og:title"] ?: values["twitter:title"]
            ?: titleTag.find(html)?.groupValues?.get(1)?.let { decode(it) } ?: ""
        val description = values["og:description"] ?: values["twitter:description"]
            ?: values["description"] ?: ""
        val image = values["og:image"] ?: values["og:image:url"] ?: values["og:image:secure_url"]
            ?: values["twitter:image"] ?: values["twitter:image:src"] ?: values["image"] ?: linkImage
        val imageUrl = image?.let { pageUrl.resolve(it.trim())?.toString() } ?: ""
        val siteName = values["og:site_name"] ?: pageUrl.host

        return PreviewMetaData(
            url = originalUrl,
            title = title.trim(),
            description = description.trim(),
            imageUrl = imageUrl,
            siteName = siteName.trim()
        )
    }

    private fun attributesOf(tag: String): Map<String, String> {
        val result = HashMap<String, String>()
        for (match in attribute.findAll(tag)) {
            val name = match.groupValues[1].lowercase()
            val value = match.groups[3]?.value ?: match.groups[4]?.value ?: match.groups[5]?.value ?: ""
            result[name] = value
        }
        return result
    }

    /** Turns HTML entities (&amp;, &#39; …) into text. */
    private fun decode(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
