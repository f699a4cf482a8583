package seek.base.core.presentation.ui.mvi.component

import android.os.Parcelable

/**
 * Marker for one item of a list a component shows; Parcelable, so that the list can be kept in
 * the component's saved state.
 */
interface MviComponentItem : Parcelable
