/*
 * Decides which Datadog tracing header types apply to a request host, using a host-to-types map.
 * Keys are lower-cased when built and on each later addition. A key matches its exact host, any
 * subdomain of it, or every host when it is "*".
 */
package tracing.headers

import com.datadog.android.trace.TracingHeaderType

import java.util.Locale

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class DatadogTracingPolicy(
    hosts: Map<String, Set<TracingHeaderType>>,
) : TracingHeaderPolicy {

    private var hostHeaderTypes: Map<String, Set<TracingHeaderType>> =
        hosts.entries.associate { (host, types) -> host.lowercase(Locale.US) to types }

    // Exact host first, then a parent domain, then the "*" wildcard.
    override fun headerTypesFor(url: HttpUrl): Set<TracingHeaderType> {
        val host = url.host
        // The subdomain match takes the first matching entry in map order, so with keys "a.com"
        // and "b.a.com", host "c.b.a.com" gets whichever comes first.
        return hostHeaderTypes[host] ?: hostHeaderTypes.entries
            .firstOrNull { host.endsWith(".${it.key}") }
            ?.value
            ?: hostHeaderTypes["*"]
            ?: emptySet()
    }

    override fun isTracedUrlString(url: String) =
        url.toHttpUrlOrNull()?.let(::isTracedUrl) ?: false

    override fun isTracedUrl(url: HttpUrl): Boolean {
        val host = url.host
        return hostHeaderTypes.keys.any { it == "*" || host == it || host.endsWith(".$it") }
    }

    override fun allHeaderTypes() = hostHeaderTypes.values.flatten().toSet()

    fun addHostHeaderTypes(hostsWithHeaderTypes: Map<String, Set<TracingHeaderType>>) {
        // For a host already present, the new types replace the old set rather than merging with
        // it.
        hostHeaderTypes = hostHeaderTypes +
            hostsWithHeaderTypes.entries.associate { (host, types) -> host.lowercase(Locale.US) to types }
    }

    override fun isEmpty() = hostHeaderTypes.isEmpty()
}
