/*
 * Carries one HomeRecsFilter value in a data class, so two contexts are equal when their filters
 * are equal.
 */
package app.feed.items

import seek.base.home.presentation.compose.screen.HomeRecsFilter

data class HomeFeedContext(
    val recsFilter: HomeRecsFilter
)
