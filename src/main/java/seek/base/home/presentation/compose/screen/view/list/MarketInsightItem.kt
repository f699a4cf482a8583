/*
 * Draws a home-feed card that promotes personalised market insights: a heading with an
 * illustration, a description, a call-to-action button and a small HTML-formatted note. The card
 * starts nothing itself; the button only sends an OnShowMarketInsights event through emit,
 * carrying the caller's activity-result launcher and the item's role and location fields, so the
 * screen's event handler decides what to do. A HomeFeedListStateWithIAB helper, keyed by the item
 * id and given the caller's shared list state, is handed a callback that emits
 * OnMarketInsightImpression.
 */
package seek.base.home.presentation.compose.screen.view.list

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.extension.toSimpleHtmlString
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.HomeScreenEvent
import app.feed.items.HomeMarketInsightFeedItem
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonIconPosition
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.SpaceTokenD
import theme.Typographies
import theme.getColor

/**
 * The caller owns the launcher and the list state. emit is the only way this card talks back to
 * the screen: it sends the click event and the impression event.
 */
@Composable
fun MarketInsightItem(
    item: HomeMarketInsightFeedItem,
    listState: LazyListState,
    marketInsightLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    emit: (HomeScreenEvent) -> Unit,
) {
    // Modifiers apply in order, so the background is drawn first and the three paddings stack
    // inside it. Content is inset by small plus medium on the left and right, by medium at the
    // top, and by xxSmall plus medium at the bottom. The coloured area therefore covers the
    // padding as well.
    Column(
        modifier = Modifier
            .testTag("market_insight")
            .background(SpaceTokenD.getColor())
            .padding(
                horizontal = BraidSpacings.small,
            )
            .padding(
                bottom = BraidSpacings.xxSmall,
            )
            .padding(
                BraidSpacings.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) gives the heading whatever row width the image leaves. Long text then
            // wraps instead of pushing the image out of the row.
            Text(
                stringRes = R.string.home_insight_personalised_market_update,
                style = Typographies.TextLargeStrong,
                modifier = Modifier.weight(1F)
            )
            Image(
                painter = painterResource(R.drawable.img_spot_data),
                contentDescription = "Spot Data",
            )
        }
        Spacer(
            modifier = Modifier.height(
                height = BraidSpacings.xxSmall,
            )
        )
        Text(
            stringRes = R.string.home_insight_personalised_market_update_description,
            style = Typographies.TextLargeRegular,
        )
        Spacer(
            modifier = Modifier.height(
                height = BraidSpacings.medium,
            )
        )
        // The item's fields are read inside onClick, so the event carries the values the item
        // holds when the card was last composed. The launcher is passed along unchanged, so
        // whichever handler uses it gets its result through the launcher the caller registered.
        ButtonFromData(
            data = ButtonData(
                text = stringResource(R.string.home_get_my_insights_button_text),
                variant = ButtonVariant.Ghost,
                size = ButtonSize.Standard,
                tone = ButtonTone.Neutral,
                icon = Icons.Arrow(direction = Icons.Arrow.ArrowDirection.Right),
                iconPosition = ButtonIconPosition.End,
                testTag = "market_insight_button",
            ),
            onClick = {
                emit(
                    HomeScreenEvent.OnShowMarketInsights(
                        marketInsightLauncher = marketInsightLauncher,
                        roleId = item.roleId,
                        roleTitle = item.roleTitle,
                        locationId = item.locationId,
                        location = item.location,
                    ),
                )
            },
        )
        Spacer(
            modifier = Modifier.height(
                height = BraidSpacings.medium,
            )
        )
        // Text is passed through toSimpleHtmlString with "activity" and "profile" before Text
        // renders it, so the resource is treated as HTML, not plain text.
        Text(
            htmlText = stringResource(R.string.home_insight_personalised_role_location_description)
                .toSimpleHtmlString(
                    "activity",
                    "profile",
                ),
            style = Typographies.TextSmallRegular,
        )
        // key ties the helper to this item's id. Its callback always emits
        // OnMarketInsightImpression and sends no item data. Content() is called right away, so the
        // helper takes part in every composition of this card.
        HomeFeedListStateWithIAB(
            key = item.id,
            listState = listState,
            emit = { emit(HomeScreenEvent.OnMarketInsightImpression) },
        ).Content()
    }
}
