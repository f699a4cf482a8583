/*
 * Wraps the Material3 card in fixed styling from the theme: the large shape, the card surface
 * colour with matching on-surface content colour, zero elevation and the standard border. A
 * padding option is turned into spacing that insets the content. When a click handler is given,
 * the clickable card overload is used; otherwise the plain one is used. Both branches put the
 * content in a top-start aligned Box.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.Border
import theme.BraidShapes
import theme.BraidSpacings
import theme.CardSurface
import theme.ThemeTokens.ContainerRoles
import theme.getColor

/**
 * A null onClick gives a non-clickable card, and testTag lets UI tests find the card.
 */
@Composable
fun Card(
    onClick: (() -> Unit)? = null,
    padding: CardPadding = CardPadding.Standard,
    testTag: String = "braidCard",
    content: @Composable () -> Unit
) {
    // Padding is applied equally on all four sides, for example Compact uses BraidSpacings.small
    // and Zero uses 0.dp.
    val paddingValues = when (padding) {
        CardPadding.Compact -> PaddingValues(BraidSpacings.small)
        CardPadding.Standard -> PaddingValues(BraidSpacings.medium)
        CardPadding.Zero -> PaddingValues(0.dp)
    }

    // Only the test tag goes on the card itself, and both branches share it.
    val modifier = Modifier
        .testTag(testTag)

    // The clickable Material3 Card overload takes a non-null onClick, so the two cases need
    // separate calls.
    if (onClick != null) {
        Card(
            onClick = onClick,
            modifier = modifier,
            shape = BraidShapes.large,
            colors = CardDefaults.cardColors(
                containerColor = getColor(CardSurface),
                contentColor = getColor(
                    ContainerRoles.ContainerRoleOnSurface
                )
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
            border = Border.standard().toBorderStroke()
        ) {
            // Padding is placed on the inner Box, so the card's surface and border still reach its
            // edges while the content is inset.
            Box(
                modifier = Modifier
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) { content() }
        }
    } else {
        // This styling duplicates the clickable branch, so any change must be made in both
        // branches.
        Card(
            modifier = modifier,
            shape = BraidShapes.large,
            colors = CardDefaults.cardColors(
                containerColor = getColor(CardSurface),
                contentColor = getColor(
                    ContainerRoles.ContainerRoleOnSurface
                )
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
            border = Border.standard().toBorderStroke()
        ) {
            Box(
                modifier = Modifier
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) { content() }
        }
    }
}
