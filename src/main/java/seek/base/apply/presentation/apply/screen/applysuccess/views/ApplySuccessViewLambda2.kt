package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable
import app.apply.events.PageState

@Composable
private fun ApplySuccessViewLambda2() {
  // Loading carries no page data; events do nothing.
  ApplySuccessView(
      state = PageState.Loading,
      emit = {},
  )
}
