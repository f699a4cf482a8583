package seek.base.core.presentation.tracking.control

import android.os.Parcelable

/**
 * A [ClickEventBuilder] that can travel in a Bundle (dialog arguments, saved state).
 */
interface ParcelableClickEventBuilder : ClickEventBuilder, Parcelable
