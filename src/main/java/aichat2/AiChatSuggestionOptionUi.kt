package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiChatSuggestionOptionUi(
    val label: String,
    val text: String,
) : Parcelable
