package seek.base.seekmax.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the career hub's landing loads and holds in its data state.
 */
@Parcelize
class LandingInfo : Parcelable
