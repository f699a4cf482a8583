/*
 * Holds one shared lazy-list item lambda that draws SeekMaxLoadMore with its default arguments.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import seek.base.seekmax.presentation.ui.SeekMaxLoadMore

internal object ComposableSingletonsCommunityViewKt4 {
  val loadMore: @Composable LazyItemScope.() -> Unit = {
    SeekMaxLoadMore()
  }
}
