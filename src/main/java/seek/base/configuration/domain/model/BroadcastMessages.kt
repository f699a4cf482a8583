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
        val title: Map<String, String>? = null,
        val body: Map<String, String>? = null,
        val action: Action? = null,
    )

    data class Action(
        val text: Map<String, String>? = null,
        val link: Map<String, String>? = null,
    )

    /** The illustration shown above the message. */
    enum class BlockingMessageImage {
        MEGAPHONE,
        FIXING,
        OUTAGE,
    }
}
