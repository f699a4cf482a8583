/*
 * Holds shared Compose lambdas: one empty content block and three previews that render
 * EducationView with a page, loading or error state.
 */
package seek.base.profile.presentation.education.views

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  internal object EducationViewKt {
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Each preview passes an empty onIntent, so interactions in the preview do nothing.
     */
    val pageStatePreview: @Composable () -> Unit = {
      EducationView(
        pageState = previewPageState(),
        onIntent = {
        }
      )
    }

    val loadingStatePreview: @Composable () -> Unit = {
      EducationView(
        pageState = previewLoadingState(),
        onIntent = {
        }
      )
    }

    val errorStatePreview: @Composable () -> Unit = {
      EducationView(
        pageState = previewErrorState(),
        onIntent = {
        }
      )
    }
  }
}
