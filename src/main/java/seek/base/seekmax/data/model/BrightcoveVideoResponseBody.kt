package seek.base.seekmax.data.model

import com.squareup.moshi.Json

/**
 * A video as Brightcove's playback API returns it: its sources (an HLS stream, and a DASH stream
 * protected by Widevine when the account has DRM) and its caption tracks.
 */
data class BrightcoveVideoResponseBody(
    val id: String?,
    val sources: List<Source>?,
    @Json(name = "text_tracks") val textTracks: List<TextTrack>?,
) {
    /** The first source whose key systems include Widevine. */
    val sourceDrmVideo: Source?
        get() = sources?.firstOrNull { it.keySystems?.widevineAlphaPackage != null }

    /** The first source with no key systems. */
    val sourceNonDrmVideo: Source?
        get() = sources?.firstOrNull { it.keySystems == null }

    data class Source(
        val type: String?,
        val src: String,
        @Json(name = "key_systems") val keySystems: KeySystems?,
    )

    data class KeySystems(
        @Json(name = "com.widevine.alpha") val widevineAlphaPackage: WidevineAlpha?,
    )

    data class WidevineAlpha(
        @Json(name = "license_url") val licenseUrl: String?,
    )

    data class TextTrack(
        val id: String?,
        val src: String?,
    )
}
