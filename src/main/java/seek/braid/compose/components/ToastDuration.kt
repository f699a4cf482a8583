package seek.braid.compose.components

/**
 * How long a toast stays on screen.
 */
enum class ToastDuration {
    SHORT, LONG, INDEFINITE,
}
