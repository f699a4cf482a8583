/*
 * Renders the home feed's saved searches section: a header row with a section title and a view-all
 * button, and one card per saved search showing a heart icon, the search name and, when there are
 * new jobs, a count badge. Neither composable handles taps itself. Each wraps its row index and
 * item in a RecommendationsTrackingItem and hands it to the caller's emit callback. The item card
 * also builds a MapperContext from the saved search id and the list state, whose callback emits
 * SavedSearchDisplayed.
 */
package seek.base.home.presentation.compose.screen.view.list

import tokens.BorderTokens
import tokens.CardTokens
import tokens.IconTokens
import tokens.Spacing
import tokens.TextStyles
import tokens.TextTone
import tokens.tokenColor
import tokens.tokenDp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import seek.base.core.presentation.R
import seek.base.home.presentation.compose.screen.RecommendationsTrackingItem
import seek.base.home.presentation.compose.screen.list.SavedSearchesItem
import seek.base.home.presentation.compose.screen.list.HomeFeedSavedSearchesItem
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Badge
import seek.braid.compose.components.IconState
import seek.braid.compose.components.Button
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import strings.resolve

/**
 * Shared by the header and every card, so the title, the button and the card edges line up on the
 * same horizontal inset.
 */
private val contentPadding = Spacing.ScreenEdge

/**
 * Index and item are passed unchanged into every event, so the receiver can tell which position in
 * the list the event came from.
 */
@Composable
fun SavedSearchItem(
    index: Int,
    homeFeedSavedSearchesItem: HomeFeedSavedSearchesItem,
    listState: LazyListState,
    emit: (RecommendationsTrackingItem) -> Unit
) {
    // The bottom padding separates each card from the next one in the list.
    Box(
        modifier = Modifier
            .padding(horizontal = tokenDp(contentPadding))
            .padding(bottom = Spacing.itemSpacing)
    ) {
        // A tap only emits SavedSearchClicked; any navigation or tracking is left to whoever
        // receives the event.
        Card(
            onClick = { emit(RecommendationsTrackingItem.SavedSearchClicked(index, homeFeedSavedSearchesItem)) },
            colors = CardDefaults.cardColors(containerColor = tokenColor(CardTokens)),
            border = BorderStroke(1.dp, tokenColor(BorderTokens)),
        ) {
            Row(
                modifier = Modifier
                    .padding(Spacing.gutter)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Spacing.iconSpacing),
            ) {
                Icon(Icons.Heart(IconState.Inactive), null, IconTokens)
                // Weight 1f lets the name fill the width left over by the icon and the badge,
                // which pushes the badge to the row's end.
                Text(
                    text = homeFeedSavedSearchesItem.savedSearch.name,
                    fontStyle = TextStyles.ItemTitle,
                    modifier = Modifier.weight(1f),
                    tone = TextTone,
                )
                with(homeFeedSavedSearchesItem.savedSearch) {
                    // jobCountLabel is text, not a number, so "zero new jobs" is detected by
                    // comparing it with the string "0". For example, a label of "12" shows a badge
                    // of "12" followed by the badge_new_small string, while "0" or an empty label
                    // shows no badge.
                    val newJobText = jobCountLabel
                    // The badge is only shown when there are new jobs to report
                    if (newJobText != "0" && newJobText.isNotEmpty()) {
                        Badge(
                            text = "$jobCountLabel ${stringResource(R.string.badge_new_small)}",
                            tone = BadgeTone.Positive,
                        )
                    }
                }
            }
        }
    }
    // The lambda takes no arguments and always emits SavedSearchDisplayed for this same index and
    // item, however many times it is called.
    MapperContext(
        searchId = homeFeedSavedSearchesItem.savedSearch.id,
        listState = listState,
        emit = { emit(RecommendationsTrackingItem.SavedSearchDisplayed(index, homeFeedSavedSearchesItem)) }).Content()
}

/**
 * Lays out the section title on the left and the view-all button on the right, with a flexible
 * spacer between them.
 */
@Composable
fun SavedSearchItemHeader(
    index: Int,
    item: SavedSearchesItem,
    emit: (RecommendationsTrackingItem) -> Unit,
) {
    Box(
        modifier = Modifier.padding(horizontal = tokenDp(contentPadding))
    ) {
        Row(
            modifier = Modifier.padding(
                bottom = Spacing.headerSpacing
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // IntrinsicSize.Max sizes the title to the width of its full text.
            Text(
                text = stringResource(seek.base.home.presentation.R.string.saved_searches_text),
                fontStyle = TextStyles.SectionTitle,
                modifier = Modifier
                    .width(IntrinsicSize.Max),
                tone = TextTone,
            )
            // Weight 1f lets the spacer take whatever width remains, which keeps the button at the
            // row's end.
            Spacer(
                modifier = Modifier
                    .width(Spacing.gutter)
                    .weight(1f)
            )
            // The label comes from the item's allButtonLabel. The test tag gives UI tests a fixed
            // handle on the button.
            Button(
                label = item.allButtonLabel.resolve(),
                onClick = {
                    emit(RecommendationsTrackingItem.ViewAllSavedSearchesClicked(index, item))
                },
                variant = ButtonVariant.Transparent,
                size = ButtonSize.Small,
                tone = ButtonTone.FormAccent,
                testTag = "savedSearchAllButton"
            )
        }
    }
}
