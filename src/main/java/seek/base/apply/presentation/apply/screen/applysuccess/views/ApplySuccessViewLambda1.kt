package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable

// Intentionally renders nothing.
@Composable
private fun ApplySuccessViewLambda1() {
}
