package app.notification2

import java.net.URI
import seek.base.common.model.EndpointDefault

/**
 * Base URLs for the career hub bottom sheet deep link, keyed by site and, optionally, by site plus language code
 * (eg. "asia-4-id-ID").
 */
internal data object RenreLinBottomSheetStateMap {
    /**
     * The "asia-4-id-ID" entry adds an /id path under the asia-4 host, while "asia-5" repeats the
     * default URI.
     */
    val endpoint = EndpointDefault(
        name = "seekmax-career-hub-bottom-sheet-deeplink-base-url",
        default = URI("https://my.careers.example"),
        overrides = mapOf(
            "asia-4" to URI("https://id.careers.example"),
            "asia-4-id-ID" to URI("https://id.careers.example/id"),
            "asia-5" to URI("https://my.careers.example"),
            "asia-6" to URI("https://ph.careers.example"),
            "asia-7" to URI("https://sg.careers.example"),
        ),
    )
}
