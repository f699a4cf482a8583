/*
 * Defines the sheet's two parcelable states, Idle and Saved, as singleton objects.
 */
package app.feedback.reason

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FeedbackSheetState : Parcelable {

    @Parcelize
    object Idle : FeedbackSheetState()

    @Parcelize
    object Saved : FeedbackSheetState()
}
