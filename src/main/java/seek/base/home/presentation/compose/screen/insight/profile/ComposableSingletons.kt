/*
 * Holds two composable lambdas for the profile insight screen, each built once as an untracked
 * `composableLambdaInstance` under a fixed integer key. The first emits nothing. The second draws
 * `ProfileInsightView` with fixed sample data in its data state.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.home.presentation.R

object ComposableSingletons {

  /**
   * Nested object that groups the lambdas used with `ProfileInsightView`.
   */
  object ProfileInsightViewKt {
    /**
     * The block ignores both the `Composer` and the `Int` and emits no UI.
     */
    val profileInsightLambda1: (Composer, Int) -> Unit = composableLambdaInstance(
      key = -819369827,
      tracked = false,
      block = { _: Composer, _: Int -> }
    ) as (Composer, Int) -> Unit
    // Renders the profile insight view with sample data
    private val profileInsightLambda2: (Composer, Int) -> Unit = composableLambdaInstance(
      key = -1706061043,
      tracked = false,
      block = @Composable {
        // The sample pairs a non-public visibility with a suggestion to make the profile public.
        // `onAction` is a no-op, so any action raised here is dropped.
        ProfileInsightView(
          state = ProfileState.DataState(
            summaryLabel = "Last 90 days: 9 Oct - 6 Jan",
            activities = listOf(
              ProfileActivity(
                count = 15,
                title = "Search Appearances",
                description = "The number of times your profile appeared in a search"
              ),
              ProfileActivity(
                count = 4,
                title = "Profile views",
                description = "The number of times your profile has been viewed"
              )
            ),
            visibilityName = "Standard",
            isPublicVisibility = false,
            suggestionText = ParameterizedStringResource(
              R.string.home_profile_insight_make_public_profile,
              listOf("Northwind")
            ),
            suggestionActionText = StringResource(R.string.home_profile_insight_entry_cta_update_visibility)
          ),
          onAction = {}
        )
      }
    ) as (Composer, Int) -> Unit
  }
}
