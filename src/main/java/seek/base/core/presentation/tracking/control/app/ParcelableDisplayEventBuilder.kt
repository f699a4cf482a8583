package seek.base.core.presentation.tracking.control.app

import android.os.Parcelable

/**
 * A [DisplayEventBuilder] that can travel in a Bundle.
 */
interface ParcelableDisplayEventBuilder : DisplayEventBuilder, Parcelable
