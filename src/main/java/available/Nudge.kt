package available

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a prompt to verify came from, as the verifications screens carry it: the list of all
 * verifications.
 */
sealed class Nudge : Parcelable {
    @Parcelize
    data object AllVerificationsSource : Nudge()
}
