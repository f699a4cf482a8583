/*
 * Resolves a URL by running a request through the given OkHttp client, wrapped by Firebase
 * performance tracing. It returns the URL the response ended at when that differs from the input,
 * or null.
 */
package seek.base.deeplink.data

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.net.URL
import okhttp3.OkHttpClient as HttpClient2
import okhttp3.Request
import okhttp3.Response
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.utils.ErrorReporter
import urlresolver.UrlResolver

internal class UrlRedirectServiceImpl(
    private val okHttpClient: HttpClient2,
    private val errorLoggingTool: ErrorReporter
) : UrlResolver {

    override suspend fun resolve(url: URL) = withSeekDispatcher {
        var result: URL? = null
        var response: Response? = null

        try {
            val builder = Request.Builder().url(url)
            val request: Request = builder.build()
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
            // response.request is the last request the client made, so if the client follows
            // redirects this is the final target; an unchanged URL yields null.
            result = response.request.url.toUrl().let { if (it != url) it else null }
        } catch (e: Throwable) {
            // Any failure is reported and the result stays null rather than the error being
            // thrown.
            errorLoggingTool.reportException(RuntimeException("Failed to process url redirect"), "error: ${e.message}\nurl: $url")
        } finally {
            // Closing the response releases its body and connection even when reading it failed.
            response?.close()
        }

        return@withSeekDispatcher result
    }
}
