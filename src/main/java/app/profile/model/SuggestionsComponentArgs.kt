/*
 * Parcelable arguments that carry a list of suggestions together with their TrackingContext and a
 * Long refresh timestamp.
 */
package app.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

@Parcelize
data class SuggestionsComponentArgs(
    val suggestions: List<SuggestionItemUiState>,
    val trackingContext: TrackingContext,
    val refreshTimestamp: Long,
) : Parcelable
