/*
 * Parcelable label and text pair; both values are required and non-null.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiChatSuggestionOption(
    val label: String,
    val text: String,
) : Parcelable
