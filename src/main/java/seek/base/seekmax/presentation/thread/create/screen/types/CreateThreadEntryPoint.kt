package seek.base.seekmax.presentation.thread.create.screen.types

/**
 * Where the user started writing a new thread from.
 */
enum class CreateThreadEntryPoint {
    TopNavigationAction,
    Nudge,
    FloatingButtonFeedTab,
    FloatingButtonCommunityTab,
}
