package seek.base.configuration.domain.model

/**
 * Messages the app config broadcasts. A [BlockingMessage] covers every screen until dismissed;
 * its texts and link are held per zone or locale key.
 */
data class BroadcastMessages(
    val blockingMessage: BlockingMessage? = null,
) {
    data class BlockingMessage(
        val messageId: String = "",
        val content: Content = Content(),
    )

    data class Content(
        val image: BlockingMessageImage = BlockingMessageImage.MEGAPHONE,
        val title: Map<String, Any>? = null,
        val body: Map<String, Any>? = null,
        val action: Action? = null,
    )

    data class Action(
        val text: Map<String, Any>? = null,
        val link: Map<String, Any>? = null,
    )

    /** The illustration shown above the message. */
    enum class BlockingMessageImage {
        MEGAPHONE,
        FIXING,
        OUTAGE,
    }
}
