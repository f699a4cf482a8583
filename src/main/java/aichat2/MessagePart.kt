/*
 * Models the closed set of message content kinds (text, suggestion pills, navigation), each
 * parcelable so a message's part list can be parcelled.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MessagePart() : Parcelable {

    @Parcelize
    data class TextPart(val content: String) : MessagePart()

    @Parcelize
    data class PillsPart(val content: AiChatSuggestionPills) : MessagePart()

    @Parcelize
    data class NavigationPart(val content: AiChatNavigationPart) : MessagePart()
}
