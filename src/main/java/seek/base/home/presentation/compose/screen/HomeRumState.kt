/*
 * Home screen RUM states: a load start with its type, overall success, or an error with its type.
 */
package seek.base.home.presentation.compose.screen

import seek.base.common.utils.ScreenRumErrorType

sealed class HomeRumState {
  data object ScreenSuccess : HomeRumState()
  data class ScreenErrored(val errorType: ScreenRumErrorType) : HomeRumState()
  data class LoadStart(val loadType: HomeRumLoadType) : HomeRumState()
}
