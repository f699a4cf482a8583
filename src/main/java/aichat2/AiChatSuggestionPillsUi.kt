/*
 * Parcelable group of suggestion options with an optional title; options default to empty.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiChatSuggestionPills(
    val title: String? = null,
    val options: List<AiChatSuggestionOption> = emptyList(),
) : Parcelable
