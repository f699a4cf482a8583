/*
 * Shows an optional job abstract as small text in the on-inverse container colour, and draws
 * nothing when the value is null, empty or whitespace only.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.runtime.Composable
import seek.braid.compose.components.Text
import theme.TextStyleKey
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun Abstract(
    abstract: String?,
    typography: TextStyleKey = Typographies.TextSmallRegular
) {
    // hasAbstract is true only for non-null, non-blank text, so orEmpty below never actually falls
    // back to the empty string.
    val hasAbstract = abstract.isNullOrBlank().not()

    if (hasAbstract) {
        Text(
            text = abstract.orEmpty(),
            style = typography,
            color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
        )
    }
}
