/*
 * Contract for choosing tracing header types per URL, checking whether a URL is traced, and
 * listing all configured types.
 */
package tracing.headers

import com.datadog.android.trace.TracingHeaderType

import okhttp3.HttpUrl

internal interface TracingHeaderPolicy {
    fun headerTypesFor(url: HttpUrl): Set<TracingHeaderType>
    fun isTracedUrlString(url: String): Boolean
    fun isTracedUrl(url: HttpUrl): Boolean
    fun allHeaderTypes(): Set<TracingHeaderType>
    fun isEmpty(): Boolean
}
