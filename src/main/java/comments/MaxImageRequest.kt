package comments

/**
 * An author's picture to load: its address, and its small inline preview while it loads.
 */
data class MaxImageRequest(
    val url: String,
    val base64: String?,
)
