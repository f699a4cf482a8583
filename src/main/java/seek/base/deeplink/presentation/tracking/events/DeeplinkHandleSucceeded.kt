/*
 * Carries the same fields as the failure event, under the name deeplink_handle_succeeded, with the
 * handler's destination added first. The data map is fixed when the object is built.
 */
package seek.base.deeplink.presentation.tracking.events

import seek.base.common.tracking.SegmentEvent
import seek.base.configuration.presentation.util.DeepLinkUtil
import seek.base.deeplink.presentation.urihandlers.DeeplinkDestination

class DeeplinkHandleSucceeded(
    private val destination: DeeplinkDestination,
    private val trackingId: String?,
    private val source: String,
    private val originalUrl: String,
    private val redirectedTo: String,
    private val flags: Int,
    private val externalApp: String,
    private val utms: Map<String, Any>,
    private val deepLinkType: DeepLinkUtil.DeepLinkType,
) : SegmentEvent() {
    override val eventName = "deeplink_handle_succeeded"
    /**
     * destination is sent by its value and the type by its enum name. A null trackingId stays in
     * the map as a null entry. utms is merged last, so a UTM entry keyed "flags" would override
     * the intent flags.
     */
    override val data: Map<String, Any?> = mapOf(
        "destination" to destination.value,
        "trackingId" to trackingId,
        "source" to source,
        "originalUrl" to originalUrl,
        "redirectedTo" to redirectedTo,
        "flags" to flags,
        "externalApp" to externalApp,
        "deepLinkType" to deepLinkType.name,
    ) + utms
}
