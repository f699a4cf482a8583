package seek.base.seekmax.presentation.screen.bottomnav.seekmax

import androidx.compose.runtime.Composable

import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewEvent
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewState

// Only shows a loading indicator while the view model opens the requested screen.
@Composable
fun SeekMaxView(state: SeekMaxViewState, emit: (SeekMaxViewEvent) -> Unit) {
    // Nothing is emitted from here, matching the empty onEvent in SeekMaxViewModel.
    LoadingFullscreen {}
}
