package seek.base.home.presentation.compose.screen.insight.profile

import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.ui.mvi.MviActivity

class ProfileInsightActivity: MviActivity() {
  private val destination = ProfileInsightScreen.destination
  /**
   * Built once, so every screenSections() call returns the same single-screen set.
   */
  private val sections = setOf(ProfileInsightScreen())

  override fun screenSections(): Set<ProfileInsightScreen> {
    return sections
  }

  override fun screenDestination(): ScreenDestinationWithoutParams {
    return destination
  }
}
