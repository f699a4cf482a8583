package media

/**
 * Where the player streams a video from, with the ids of its caption tracks; a DRM source also
 * carries the Widevine license server address.
 */
sealed class VideoSource {
    abstract val url: String
    abstract val captions: List<String>

    data class DrmVideoSource(
        override val url: String,
        override val captions: List<String>,
        val licenseUrl: String,
    ) : VideoSource()

    data class NonDrmVideoSource(
        override val url: String,
        override val captions: List<String>,
    ) : VideoSource()
}
