package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MessagePart() : Parcelable {

    @Parcelize
    data class Text(val content: String) : MessagePart()

    @Parcelize
    data class Pills(val content: AiChatSuggestionPills) : MessagePart()

    @Parcelize
    data class Navigation(val content: AiChatNavigationPart) : MessagePart()
}
