/*
 * Renders a single-line text badge on a small-shaped surface whose colour comes from the chosen
 * weight and tone. A when over weight, then over tone, picks one theme value. Inside the surface,
 * a padded box with a minimum height centres the text, which is cut with an ellipsis past one
 * line. For screen readers, the Caution tone alone gets a state description, taken from the
 * current localised strings; every other tone sets it to an empty string.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.surface.Surface
import localisation.LocalLocalisedStrings
import theme.ActiveRole
import theme.BlankStyle
import theme.BraidShapes
import theme.BraidSpacings
import theme.BrandRole
import theme.CautionRole
import theme.ColorRoleBackground
import theme.ColorRoleOutline
import theme.ColorRoleSurface
import theme.EmptyStyle
import theme.FlatStyle
import theme.PlainStyle
import theme.SecondaryRole
import theme.Typographies
import theme.VoidStyle

@Composable
fun Badge(
    text: String,
    tone: BadgeTone = BadgeTone.Info,
    weight: BadgeWeight = BadgeWeight.Regular,
    tag: String = "braidBadge",
) {
    // Both nested when expressions are used as values and have no else branch, so adding an entry
    // to either type stops this from compiling until a colour is chosen for it.
    val color = when(weight) {
        BadgeWeight.Regular -> {
            when(tone) {
                BadgeTone.Caution -> SecondaryRole
                BadgeTone.Critical -> BrandRole
                BadgeTone.Info -> BlankStyle
                BadgeTone.Neutral -> FlatStyle
                BadgeTone.Positive -> VoidStyle
                BadgeTone.Promote -> ColorRoleBackground
            }
        }
        BadgeWeight.Strong -> {
            when(tone) {
                BadgeTone.Caution -> ActiveRole
                BadgeTone.Critical -> CautionRole
                BadgeTone.Info -> EmptyStyle
                BadgeTone.Neutral -> PlainStyle
                BadgeTone.Positive -> ColorRoleSurface
                BadgeTone.Promote -> ColorRoleOutline
            }
        }
    }

    // Applied to the inner box, not to the surface itself
    val modifier = Modifier
        .withBadgeHeight()
        .padding(horizontal = BraidSpacings.xxSmall, vertical = 2.dp)
        .testTag(tag)

    Surface(
        color = color,
        shape = BraidShapes.small,
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            val cautionDescription = LocalLocalisedStrings.current.warning

            // The lambda is rebuilt on every composition, but remember keyed on tone and the
            // warning text returns the first instance until either key changes.
            val semantics: SemanticsPropertyReceiver.() -> Unit = { applyStateDescription(tone, cautionDescription) }

            Text(
                text = text,
                style = Typographies.TextSmallStrong,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.semantics(properties = remember(tone, cautionDescription) { semantics }),
            )
        }
    }
}

private fun SemanticsPropertyReceiver.applyStateDescription(tone: BadgeTone, cautionDescription: String) {
    // Example: Caution yields the localised warning text, while Info or Positive yields an empty
    // description.
    stateDescription = when(tone) {
        BadgeTone.Caution -> cautionDescription
        else -> ""
    }
}

/**
 * Only a minimum is set, so taller text content can still make the badge grow beyond 20 dp.
 */
private fun Modifier.withBadgeHeight(): Modifier = heightIn(min = 20.dp)
