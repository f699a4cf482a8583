/*
 * Models an attachment solely by the Android Uri that locates it.
 */
package seek.base.seekmax.domain.model

import android.net.Uri

data class Attachment(
    val uri: Uri,
)
