/*
 * Parcelable UI state for one profile suggestion: title, optional action label, ProfileSection2
 * destination and two tracking strings.
 */
package app.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class SuggestionItemUiState(
    val title: String,
    val actionText: String?,
    val destination: ProfileSection2,
    val trackingNudgeType: String,
    val trackingCallToAction: String,
) : MviComponent2, Parcelable
