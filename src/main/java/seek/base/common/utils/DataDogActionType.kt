/*
 * Enumerates user action kinds: click, tap, scroll, swipe, custom and back.
 */
package seek.base.common.utils

enum class DataDogActionType {
  CLICK,
  TAP,
  SCROLL,
  SWIPE,
  CUSTOM,
  BACK
}
