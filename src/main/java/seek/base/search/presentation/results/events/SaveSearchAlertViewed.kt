/*
 * Describes an alert_viewed tracking event whose data map is computed once from the constructor
 * values. withContext then adds a resolved alertShown entry and returns a copy, leaving the
 * instance it was called on unchanged.
 */
package seek.base.search.presentation.results.events

import android.content.Context

import app.navigation2.resolve
import extensions.resolveValues

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.control.UiEvent
import seek.base.search.domain.model.SearchData
import seek.base.search.domain.model.SearchOrigin

public data class SaveSearchAlertViewed(
    private val title: StringOrRes,
    private val message: StringOrRes,
    private val searchData: SearchData,
    private val searchOrigin: SearchOrigin,
    override val data: Map<String, Any?> = mapOf(
        "error_title" to title,
        "error_message" to message,
        "locationInput" to searchData.where,
        "searchOrigin" to searchOrigin,
        "searchWorkTypeIds" to searchData.workTypes.map {
            /**
             * Work type ids of zero or below are dropped, and an empty result becomes null rather
             * than an empty string. For example, ids 3, 0 and 5 become "3,5".
             */
            it.id
        }.filter { it > 0 }.takeIf { ids -> !ids.isNullOrEmpty() }?.joinToString(","),
        "subClassificationIds" to searchData.subClassifications.map { it.id }.takeIf { ids -> !ids.isNullOrEmpty() }?.sorted()
    )
) : SegmentEvent(), UiEvent {

    override val eventName = "alert_viewed"

    override fun withContext(context: Context): UiEvent {
        val screenAlertData = mapOf(
            "alertShown" to arrayListOf(
                mapOf(
                    "position" to "content",
                    "tone" to "informative",
                    "title" to title.resolve(context.resources),
                    "message" to message.resolve(context.resources)
                )
            )
        )
        // Passing data to copy explicitly stops the default map from being rebuilt. The plus
        // operator lets screenAlertData keys override existing ones before the merged map goes
        // through resolveValues with the context.
        return copy(data = (data + screenAlertData).resolveValues(context))
    }
}
