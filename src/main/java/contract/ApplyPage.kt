package contract

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import steps.ApplyStep

/**
 * The pages of the apply form, in the order the flow shows them: documents, profile, the
 * employer's questions (only for a job that asks some) and review. [step] is the page's step in
 * the trackers.
 */
sealed class ApplyPage(val step: ApplyStep) : Parcelable {
    @Parcelize
    data object Documents : ApplyPage(ApplyStep.Documents)

    @Parcelize
    data object Profile : ApplyPage(ApplyStep.Profile)

    @Parcelize
    data object Questions : ApplyPage(ApplyStep.Questions)

    @Parcelize
    data object Review : ApplyPage(ApplyStep.Review)
}
