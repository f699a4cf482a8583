package seek.base.home.presentation.compose.screen.insight.profile

import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.ui.mvi.MviActivity

class ProfileInsightActivity: MviActivity() {
  private val destination = ProfileInsightScreen.getDestination()
  /**
   * Built once, so every read of screens returns the same single-screen set.
   */
  private val sections = setOf(ProfileInsightScreen())

  override val screens: Set<ProfileInsightScreen> get() {
    return sections
  }

  override val navigationRoute: ScreenDestinationWithoutParams get() {
    return destination
  }
}
