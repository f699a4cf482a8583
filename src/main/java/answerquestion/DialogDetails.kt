package answerquestion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The alert the answer screen shows over the question.
 */
sealed class DialogDetails : Parcelable {
    /** Leaving with changes: discard them or stay. */
    @Parcelize
    data object DiscardDialog : DialogDetails()

    /** Done pressed with no answer. */
    @Parcelize
    data object RequiredFieldDialog : DialogDetails()

    /** Done pressed with a text longer than its limit. */
    @Parcelize
    data object CharacterLimitReachedDialog : DialogDetails()

    @Parcelize
    data object InappropriateWordDialog : DialogDetails()
}
