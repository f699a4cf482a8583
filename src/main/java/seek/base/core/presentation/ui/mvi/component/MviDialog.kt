package seek.base.core.presentation.ui.mvi.component

import android.os.Parcelable

/**
 * Marker for a dialog a component's state shows; Parcelable, so that the state holding it can be
 * kept in a SavedStateHandle.
 */
interface MviDialog : Parcelable
