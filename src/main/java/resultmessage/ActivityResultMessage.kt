package resultmessage

import androidx.annotation.StringRes
import activityresult.ActivityResult

/** A learning screen's result that the career hub shows as a message: plain, or with one argument. */
sealed class ActivityResultMessage : ActivityResult {
    data class Plain(@StringRes val text: Int) : ActivityResultMessage()

    data class Parameterized(@StringRes val text: Int, @StringRes val argument: Int) : ActivityResultMessage()
}
