/*
 * Wraps raw image bytes with a MIME type that defaults to JPEG. Equality and hashing are
 * overridden because arrays compare by reference, so two instances match only when their byte
 * contents and types match.
 */
package seek.base.profile.domain.model.profilephoto

data class ImageData(
    val imageBytes: ByteArray,
    val mimeType: String = "image/jpeg"
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageData
        if (!imageBytes.contentEquals(other.imageBytes)) return false
        if (mimeType != other.mimeType) return false
        return true
    }

    /**
     * Kept consistent with equals by combining the byte contents' hash with the MIME type's hash.
     */
    override fun hashCode(): Int {
        var result = imageBytes.contentHashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }
}
