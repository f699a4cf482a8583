package seek.base.apply.presentation.shared.tracking

/**
 * The content links of the apply flow, with the link properties their tracking events send.
 */
enum class ContentLinkType(
    val linkName: String,
    val linkAction: String,
) {
    LEARN_MORE("learn more", "learn more"),
    SHOW_STRONG_INTEREST("show strong interest", "opt in"),
}
