package seek.base.core.presentation.ui.mvi.component

import android.os.Parcelable

/**
 * Marker for the state a view model exposes to its screen or component; Parcelable, so that the
 * state can be kept in a SavedStateHandle.
 */
interface MviComponent2 : Parcelable
