/*
 * Lists the parcelable job title validation failures as singleton objects, so each one can be
 * compared directly and written to a Parcel.
 */
package onboarding.jobtitle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class JobTitleValidationError : Parcelable {
    @Parcelize
    data object NoJobTitleSelected : JobTitleValidationError()

    @Parcelize
    data object MaxLimitReached : JobTitleValidationError()

    @Parcelize
    data object DuplicateJobTitle : JobTitleValidationError()

    @Parcelize
    data object InappropriateWord : JobTitleValidationError()
}
