/*
 * Holds either a picked image with its URI, MIME type, dimensions and byte size, or no image.
 */
package app.thread.model

sealed class ImageSelection {
    data class PickedImage(
        val uriString: String,
        val mimeType: String,
        val width: Int,
        val height: Int,
        val size: Long
    ) : ImageSelection()

    data object NoImage : ImageSelection()
}
