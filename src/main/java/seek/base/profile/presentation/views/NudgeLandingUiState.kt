/*
 * Holds everything the profile landing screen needs to draw one nudge: its text, action label,
 * tone, navigation target and tracking strings.
 */
package seek.base.profile.presentation.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.braid.compose.components.AlertNoticeTone

/**
 * Parcelable, so the state can be saved and restored with the screen's saved state.
 */
@Parcelize
data class NudgeLandingUiState(
    val text: StringOrRes,
    val actionText: StringOrRes,
    val nudgeTone: AlertNoticeTone,
    val actionTarget: ProfileLandingNudgeTarget,
    val trackingNudgeType: String,
    val trackingCallToAction: String,
) : Parcelable
