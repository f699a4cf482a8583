package seek.braid.compose.components

/**
 * The tone of an alert or notice, which sets its colours and icon.
 */
enum class AlertNoticeTone {
    Info, Promote, Positive, Caution, Critical,
}
