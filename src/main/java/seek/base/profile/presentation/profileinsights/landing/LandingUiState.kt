package seek.base.profile.presentation.profileinsights.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile insights card of the landing: how often the profile appeared in searches and was
 * viewed, and whether there is any of either to show.
 */
@Parcelize
data class LandingUiState(
    val searchImpressionCount: Int,
    val viewCount: Int,
    val hasInsightsData: Boolean,
) : Parcelable
