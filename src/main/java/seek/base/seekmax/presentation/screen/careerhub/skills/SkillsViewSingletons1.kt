/*
 * Holds one shared composable lambda that renders nothing when called.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import androidx.compose.runtime.Composable

object SkillsViewSingletons1 {
  val instance: @Composable () -> Unit = {}
}
