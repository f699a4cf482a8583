package network.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import seek.base.core.data.network.json.ErrorReasonAdapter
import seek.base.core.data.network.json.ErrorReasonErroredAdapter
import seek.base.core.data.network.json.ErrorReasonNoNetworkAdapter
import seek.base.core.data.network.json.ErrorReasonUserFacingAdapter
import seek.base.core.data.network.json.JavaURIAdapter
import seek.base.core.data.network.json.NumberAdapter
import seek.base.core.data.network.json.SeekYearMonthAdapter
import seek.base.core.data.network.json.StringArrayListAdapter
import seek.base.core.data.network.json.UriAdapter
import seek.base.core.data.network.json.UrlAdapter
import seek.base.core.data.network.json.UtcOrMelbourneTimeZoneSeekDateAdapter
import seek.base.core.data.network.json.UuidAdapter

/**
 * Each createMoshi call builds a new Moshi with its own adapter cache. KotlinJsonAdapterFactory
 * returns null for non-Kotlin classes such as ArrayList, so StringArrayListAdapter, registered
 * after it, still applies.
 */
object MoshiFactory {

    /**
     * Creates a new instance of [Moshi] configured with the required adapters for all the entities.
     *
     * - Reflection adapter ([KotlinJsonAdapterFactory]) is provided by default
     * - Adapters given in extraAdapters are registered after the core adapters and before the
     *   DataResult and reflection factories
     */
    fun createMoshi(extraAdapters: List<Any> = emptyList()): Moshi =
        Moshi.Builder()
            // Core Number adapter
            .add(NumberAdapter())
            // Core year-month adapter
            .add(SeekYearMonthAdapter())
            // Core date adapter (UTC or Melbourne time zone)
            .add(UtcOrMelbourneTimeZoneSeekDateAdapter())
            // Core UUID adapter
            .add(UuidAdapter())
            // Core URL adapter
            .add(UrlAdapter())
            .add(UriAdapter())
            .add(JavaURIAdapter())
            .add(ErrorReasonAdapter())
            .add(ErrorReasonNoNetworkAdapter())
            .add(ErrorReasonUserFacingAdapter())
            .add(ErrorReasonErroredAdapter())
            .add(OptionalJsonAdapterFactory())
            // Extra adapters (non-factory adapters only)
            .apply {
                // Moshi uses the first adapter that matches in registration order, so extras
                // cannot replace the core adapters above for the same type. They go through
                // Builder.add(Any), which expects @ToJson/@FromJson methods, so a
                // JsonAdapter.Factory passed here is rejected.
                extraAdapters.forEach { add(it) }
            }
            // DataResult adapter factory
            .add(DataResultJsonAdapterFactory())
            // KotlinJsonAdapterFactory - provides reflection-based adapters
            .add(KotlinJsonAdapterFactory())
            // Generic ArrayList<String?> adapter
            .add(StringArrayListAdapter())
            .build()
}
