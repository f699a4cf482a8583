package app.onboarding2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the validation state of a salary range value.
 */
sealed class SalaryRangeState : Parcelable {

    /**
     * Bounds are kept as preformatted display strings.
     */
    @Parcelize
    data class OutOfRange(
        val formattedMin: String,
        val formattedMax: String
    ) : SalaryRangeState()
}
