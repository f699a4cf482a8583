package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.compose.runtime.Composable

/**
 * Holds the lambda as one shared instance, so every access returns the same object.
 */
internal object ComposableSingletonsCommunityViewKt1 {
  // Composable slot that renders nothing.
  val emptyContent: @Composable () -> Unit = {}
}
