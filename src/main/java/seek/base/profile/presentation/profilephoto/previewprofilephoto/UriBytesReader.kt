package seek.base.profile.presentation.profilephoto.previewprofilephoto

import android.content.Context
import android.net.Uri

class UriBytesReader(private val context: Context) {
    // Helper for obtaining a [ByteArray] from the provided [uriString]; empty if no stream could be opened.
    fun readBytes(uriString: String): ByteArray {
        // openInputStream can throw for a missing file; only a null stream becomes empty bytes.
        return context.contentResolver.openInputStream(Uri.parse(uriString))
            ?.use { it.readBytes() } ?: ByteArray(0)
    }
}
