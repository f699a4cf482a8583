package available

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize

/**
 * Where a prompt to verify leads, as the verifications screens carry it: the list of all
 * verifications, or one credential's verification link.
 */
sealed class Nudge : Parcelable {
    @Parcelize
    data object AllVerificationsSource : Nudge()

    @Parcelize
    data class Verify(val url: URL) : Nudge()
}
