package seek.base.search.presentation.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.navigation2.resolve
import seek.base.core.presentation.extension.StringOrRes
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/** The test tag of the keywords field; none gives the field's own. */
data class KeywordsFieldConfig(val tag: String?)

/** The test tag of the classification field; none gives the field's own. */
data class ClassificationFieldConfig(val tag: String?)

/**
 * The search form's keywords: the typed keywords or, with none, the hint; a tap opens the keywords
 * screen.
 */
@Composable
fun KeywordsField(keywords: String, placeholder: StringOrRes, config: KeywordsFieldConfig, onClick: () -> Unit) {
    val options = KeywordInputFieldOptions()
    SearchFormField(options.startIcon, options.fieldLabel, keywords, placeholder, config.tag ?: "keywords", onClick)
}

/**
 * The search form's location: the chosen location or, with none, the field's label; a tap opens the
 * location screen.
 */
@Composable
fun LocationField(location: String, onClick: () -> Unit) {
    val options = LocationInputFieldOptions()
    SearchFormField(options.startIcon, options.fieldLabel, location, options.fieldLabel, "location", onClick)
}

/**
 * The search form's classification: the selection's text, or the hint when nothing is selected.
 */
@Composable
fun ClassificationField(
    classificationText: StringOrRes,
    selectedClassification: StringOrRes?,
    onClick: () -> Unit,
    config: ClassificationFieldConfig,
) {
    SearchFormField(Icons.Category, null, selectedClassification?.resolve().orEmpty(), classificationText, config.tag ?: "classification", onClick)
}

/**
 * A row of text with a chevron, such as the radius under the location.
 */
@Composable
fun LocationRow(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = BraidSpacings.small)
            .testTag("locationRow"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Typographies.TextStandardRegular)
        Icon(Icons.Chevron(Icons.Chevron.ChevronDirection.Right), contentDescription = null)
    }
}

@Composable
private fun SearchFormField(
    icon: BraidIcon?,
    label: StringOrRes?,
    value: String,
    placeholder: StringOrRes?,
    tag: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = BraidSpacings.small)
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            Icon(it, contentDescription = null)
            Spacer(Modifier.width(BraidSpacings.small))
        }
        Column {
            if (value.isNotEmpty()) {
                label?.let { Text(it.resolve(), Typographies.TextXSmallRegular) }
                Text(value, Typographies.TextStandardStrong)
            } else {
                Text(placeholder?.resolve().orEmpty(), Typographies.TextStandardRegular, color = ThemeTokens.TextRoles.TextRoleSecondary)
            }
        }
    }
}
