package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable

// Composable content that draws nothing
internal val emptyComposableContent: @Composable () -> Unit = {}
