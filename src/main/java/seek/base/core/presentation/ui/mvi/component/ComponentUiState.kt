package seek.base.core.presentation.ui.mvi.component

import android.os.Parcelable

/**
 * Marker for the UI state a component keeps besides its data; Parcelable, so that it can be saved
 * in a Bundle.
 */
interface ComponentUiState : Parcelable
