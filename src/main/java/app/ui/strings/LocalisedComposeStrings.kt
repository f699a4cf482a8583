/*
 * Supplies a LocalisedStrings implementation whose properties each resolve a string resource
 * through Compose when read. Because every getter is @Composable, the values can only be read from
 * composable code, and each read looks the resource up again, so the text follows the current
 * configuration's locale.
 */
package app.ui.strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import localisation.LocalisedStrings
import seek.base.core.presentation.R

/**
 * Each call returns a new anonymous object that holds no state, so callers may keep one instance
 * or create several.
 */
fun getLocalisedComposeStrings(): LocalisedStrings = object : LocalisedStrings {
    override val clear: String
        // A read outside a composable function fails to compile, since stringResource is itself
        // composable.
        @Composable get() = stringResource(R.string.btn_clear)

    override val stars: String
        @Composable get() = stringResource(R.string.common_stars)

    override val warning: String
        @Composable get() = stringResource(R.string.common_warning)

    override val outOfFive: String
        @Composable get() = stringResource(R.string.common_out_of_five)

    override val notSelected: String
        @Composable get() = stringResource(R.string.common_not_selected)

    override val selected: String
        @Composable get() = stringResource(R.string.common_selected)

    override val critical: String
        @Composable get() = stringResource(R.string.common_critical)

    override val dismiss: String
        @Composable get() = stringResource(R.string.common_dismiss)

    override val checked: String
        @Composable get() = stringResource(R.string.common_checked)

    override val notChecked: String
        @Composable get() = stringResource(R.string.common_not_checked)

    override val outOfFiveStars: String
        @Composable get() = stringResource(R.string.common_out_of_five_stars)

    override val starRating: String
        @Composable get() = stringResource(R.string.common_star_rating)

    override val info: String
        @Composable get() = stringResource(R.string.common_info)

    override val positive: String
        @Composable get() = stringResource(R.string.common_positive)

    override val promote: String
        @Composable get() = stringResource(R.string.common_promote)
}
