/*
 * Draws a five-star rating row for a Float score, clamped to 0..5 and split into whole stars and a
 * rounded fraction. The star list holds icon and test-tag pairs padded to five entries. The Row
 * merges its children into one spoken description, while the icons and the number text stay
 * silent. Minimal shows a single filled star, StarsOnly drops the number, and a null variant draws
 * like Full.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import localisation.getLocalisedStrings
import seek.braid.compose.extensions.toOneDecimalString
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import seek.braid.compose.theme.Icons.Star.StarState
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
fun Rating(
    rating: Float,
    variant: RatingVariant? = RatingVariant.Full,
    testTag: String = "braidRating",
) {
    // Only the star icons and ratingDesc use the clamped value; the number text and the
    // out-of-range description read the raw rating.
    val clampedRating = rating.coerceIn(0f, 5f)
    val fullStarsCount = clampedRating.toInt()
    val decimalPart = clampedRating - fullStarsCount

    val stars = buildList<Pair<BraidIcon, String>> {
        repeat(fullStarsCount) {
            add(Icons.Star(StarState.Filled) to "FullStarImage")
        }
        // The fraction is always below 1. For example, 3.3 gives three filled stars and a half
        // star, 3.8 gives four filled stars, and 3.2 adds no partial star.
        if (decimalPart in 0.25f..<0.75f) {
            add(Icons.Star(StarState.Half) to "HalfStarImage")
        } else if (decimalPart in 0.75f..1f) {
            add(Icons.Star(StarState.Filled) to "FullStarImage")
        }
        // Here size is the number of entries built so far, so this pads to exactly five. For 3.3,
        // four entries exist and one empty star is added.
        val emptyStarsCount = (size until 5).count()
        repeat(emptyStarsCount) {
            add(Icons.Star(StarState.Empty) to "EmptyStarImage")
        }
    }

    val ratingDesc = clampedRating.toOneDecimalString()
    val starsDesc = getLocalisedStrings().current.stars
    val outOfFiveStarsDesc = getLocalisedStrings().current.outOfFiveStars
    val starRatingDesc = getLocalisedStrings().current.starRating
    val outOfDesc = getLocalisedStrings().current.outOfFive

    Row(
        modifier = Modifier
            .testTag(testTag)
            .semantics(true) {
                // An out-of-range rating such as 7 reads the clamped 5 out of five, then the raw 7
                // as the star rating.
                contentDescription = when {
                    variant == RatingVariant.Minimal -> "$ratingDesc $starsDesc"
                    rating in 0f..5f -> "$ratingDesc $outOfFiveStarsDesc"
                    else -> "$ratingDesc $outOfDesc, ${rating.toOneDecimalString()} $starRatingDesc"
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (variant == RatingVariant.Minimal) {
            Icon(
                icon = Icons.Star(StarState.Filled),
                contentDescription = null,
                tint = ThemeTokens.TextRoles.TextRoleSubtle,
                testTag = "FullStarImage",
                size = IconSize.Small,
            )
        } else {
            stars.forEach { (icon, testTag) ->
                Icon(
                    icon = icon,
                    contentDescription = null,
                    tint = ThemeTokens.TextRoles.TextRoleSubtle,
                    testTag = testTag,
                    size = IconSize.Small,
                )
            }
        }

        if (variant != RatingVariant.StarsOnly) {
            Box(
                modifier = Modifier
                    .padding(
                        start = BraidSpacings.xxxSmall,
                    )
                    .semantics {
                        // The merged Row description already speaks the number, so this text is
                        // left out of it.
                        hideFromAccessibility()
                    },
                    contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = rating.toOneDecimalString(),
                    style = Typographies.TextStandardRegular,
                )
            }
        }
    }
}
