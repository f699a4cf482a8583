package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable
import app.apply.events.PageState

@Composable
private fun ApplySuccessViewLambda2() {
  // Loading carries no page data; the retry callback does nothing.
  ApplySuccessView(
      content = PageState.Loading,
      onRetryBtnClick = {},
  )
}
