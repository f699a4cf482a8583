/*
 * Maps each FlowOrigin value to its own fixed tag string.
 */
package app.inject

import seek.base.profileshared.presentation.FlowOrigin

public fun FlowOrigin.toInjectionTag(): String {
  return when (this) {
    FlowOrigin.PROFILE -> "INJECT_FOR_PROFILE"
    FlowOrigin.APPLY -> "INJECT_FOR_APPLY"
  }
}
