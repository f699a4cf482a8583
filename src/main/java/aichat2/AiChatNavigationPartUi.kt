/*
 * Parcelable pair of an optional title and URL, both defaulting to null.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiChatNavigationPart(
    val title: String? = null,
    val url: String? = null,
) : Parcelable
