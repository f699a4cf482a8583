/*
 * Holds whether the strong interest option is checked, plus a nullable verification state and a
 * nullable nudge remark.
 */
package seek.base.apply.presentation.apply.screen.review.types

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.core.presentation.extension.StringOrRes
import verification.VerificationState

@StabilityInferred(parameters = 0)
data class StrongInterestOption(
    val verificationState: VerificationState?,
    val nudgeRemark: StringOrRes?,
    val isChecked: Boolean,
)
