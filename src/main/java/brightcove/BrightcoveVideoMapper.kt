/*
 * Maps a Brightcove response body to a VideoSource, choosing the DRM or non-DRM source by the flag
 * and returning null when the chosen source is missing.
 */
package brightcove

import media.VideoSource
import seek.base.seekmax.data.model.BrightcoveVideoResponseBody

fun BrightcoveVideoResponseBody.toVideoSource(isDrmEnabled: Boolean): VideoSource? {
    // Captions without an id are dropped; a null track list gives an empty caption list rather
    // than null.
    val captions = textTracks?.mapNotNull { it.id } ?: emptyList()

    return if (isDrmEnabled) {
        val drm = sourceDrmVideo
        val licenseUrl = drm?.keySystems?.widevineAlphaPackage?.licenseUrl
        // A DRM source is built only when both the DRM video and its Widevine license URL exist;
        // otherwise the whole result is null, with no non-DRM fallback.
        if (drm != null && licenseUrl != null) {
            VideoSource.DrmVideoSource(
                drm.src,
                captions,
                licenseUrl
            )
        } else {
            null
        }
    } else {
        sourceNonDrmVideo?.let { source ->
            VideoSource.NonDrmVideoSource(source.src, captions)
        }
    }
}
