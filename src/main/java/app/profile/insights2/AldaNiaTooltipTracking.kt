/*
 * Maps each insights tooltip to a tracking label; with no else branch, every tooltip needs one.
 */
package app.profile.insights2

import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsTooltip

fun ProfileInsightsTooltip.trackingText(): String = when (this) {
    ProfileInsightsTooltip.SEARCH_COUNT -> "search appearance"
    ProfileInsightsTooltip.VIEW_COUNT -> "profile view"
}
