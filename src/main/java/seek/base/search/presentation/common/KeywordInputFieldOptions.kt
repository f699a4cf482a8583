/*
 * Holds display settings for the keyword input field. By default it shows a search icon,
 * AutoSuggestColors.defaultStyle tint and the keywords title label; icon and label are nullable,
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

data class KeywordInputFieldOptions(
    val startIcon: BraidIcon? = Icons.Search(false),
    val startIconTint: ShapeToken = AutoSuggestColors.defaultStyle,
    val fieldLabel: StringOrRes? = StringResource(R.string.search_keywords_title),
)
