package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A protected video's Widevine license server.
 */
@Parcelize
data class DrmState(val licenseUri: String?) : Parcelable
