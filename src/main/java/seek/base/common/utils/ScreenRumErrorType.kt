package seek.base.common.utils

/**
 * Defines the type of error reported for a screen.
 */
enum class ScreenRumErrorType {
  /**
   * Error rendered in the screen's own layout rather than as a toast.
   */
  VIEW,

  TOAST
}
