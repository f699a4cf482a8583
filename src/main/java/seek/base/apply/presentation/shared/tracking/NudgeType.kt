package seek.base.apply.presentation.shared.tracking

/**
 * The nudges of the apply flow, with the names and link properties their tracking events send.
 */
enum class NudgeType(
    val value: String,
    val linkName: String,
    val linkAction: String,
) {
    VERIFY_IDENTITY("verify_identity", "verify identity", "verify"),
    SHOW_STRONG_INTEREST("show_strong_interest", "show strong interest", "opt in"),
    PRIORITY_APPLY_JAS("priority_apply_jas", "priority apply", "learn more"),
}
