package seek.base.myactivity.presentation.compose

/**
 * The tabs of the My activity screen. Stored by name when the screen state is saved.
 */
enum class MyActivityTab {
    SAVED,
    APPLIED
}
