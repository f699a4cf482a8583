/*
 * Holds display settings for the location input field. By default it shows a location icon,
 * AutoSuggestColors.defaultStyle tint and the location title label; icon and label are nullable,
 * and copy() can change one field.
 */
package seek.base.search.presentation.common

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.search.presentation.R
import seek.base.search.presentation.form.shared.AutoSuggestColors
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.ShapeToken

data class LocationInputFieldOptions(
    val startIcon: BraidIcon? = Icons.Location(false),
    val startIconTint: ShapeToken = AutoSuggestColors.defaultStyle,
    val fieldLabel: StringOrRes? = StringResource(R.string.search_location_title),
)
