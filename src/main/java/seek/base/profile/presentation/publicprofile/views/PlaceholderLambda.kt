package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable

// Intentionally renders nothing.
@Composable
internal fun EmptyLambda() {
}
