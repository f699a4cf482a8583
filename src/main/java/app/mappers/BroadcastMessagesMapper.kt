package app.mappers

import seek.base.configuration.data.model.BroadcastMessages as DataBroadcastMessages
import seek.base.configuration.domain.model.BroadcastMessages

/**
 * An image name the app doesn't know shows the default megaphone.
 */
fun DataBroadcastMessages.toDomainType() = BroadcastMessages(
    blockingMessage = blockingMessage?.let { message ->
        BroadcastMessages.BlockingMessage(
            messageId = message.messageId,
            content = BroadcastMessages.Content(
                image = BroadcastMessages.BlockingMessageImage.entries
                    .firstOrNull { it.name.equals(message.content.image, ignoreCase = true) }
                    ?: BroadcastMessages.BlockingMessageImage.MEGAPHONE,
                title = message.content.title,
                body = message.content.body,
                action = message.content.action?.let { BroadcastMessages.Action(it.text, it.link) },
            ),
        )
    },
)
