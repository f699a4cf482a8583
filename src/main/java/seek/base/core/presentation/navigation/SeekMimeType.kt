package seek.base.core.presentation.navigation

/**
 * A file type the app opens, by its mime type.
 */
enum class SeekMimeType(val mimeType: String) {
    PDF("application/pdf"),
}
