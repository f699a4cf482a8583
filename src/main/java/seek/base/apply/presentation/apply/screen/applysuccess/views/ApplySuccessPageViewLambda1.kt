/*
 * Composable that only renders ApplySuccessPageViewPreview, passing no arguments.
 */
package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable

@Composable
private fun ApplySuccessPageViewLambda1() {
  ApplySuccessPageViewPreview()
}
