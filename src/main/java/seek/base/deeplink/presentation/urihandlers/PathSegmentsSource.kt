/*
 * Provides the segment list that the path helpers pass along, which defaults to the shared
 * languages list.
 */
package seek.base.deeplink.presentation.urihandlers

import seek.base.deeplink.presentation.DeeplinkHosts

interface PathSegmentsSource {

    val pathSegments: List<String>
        get() = DeeplinkHosts.instance.languages
}
