/*
 * Renders one SeekMax module as a clickable card. The module state's accessors and the rail type's
 * value are passed to RailCardContent, which draws the body inside a Card.
 */
package seek.base.seekmax.presentation.category.main.screen.views

import seekmaxhome.SeekMaxModuleHomeState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.base.seekmax.presentation.ui.rail.RailCardContent
import seek.base.seekmax.presentation.ui.rail.RailType
import seek.braid.compose.components.Card
import seek.braid.compose.components.CardPadding
import tokens.SpacingTokens

/**
 * onClickBookmarkButton may be null and is handed unchanged to RailCardContent as toggleBookmark.
 */
@Composable
internal fun CategoryCard(
    seekMaxModuleHomeState: SeekMaxModuleHomeState,
    railType: RailType,
    onClick: () -> Unit,
    onClickBookmarkButton: (() -> Unit)?,
) {
    // CardPadding.Zero leaves all spacing to the inner content, which fills the width and adds
    // only medium bottom padding.
    Card(
        onClick = onClick,
        padding = CardPadding.Zero,
        content = {
            RailCardContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SpacingTokens.medium),
                seekMaxUuid = seekMaxModuleHomeState.seekMaxUuid(),
                rowContent = seekMaxModuleHomeState.rowContent(),
                seekMaxId = seekMaxModuleHomeState.seekMaxId(),
                seekMaxType = seekMaxModuleHomeState.seekMaxType(),
                railType = railType.value(),
                status = seekMaxModuleHomeState.status(),
                category = seekMaxModuleHomeState.category(),
                isBookmarked = seekMaxModuleHomeState.isBookmarked(),
                toggleBookmark = onClickBookmarkButton
            )
        }
    )
}
