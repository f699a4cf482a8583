/*
 * Draws one last-search card from SearchCardState and turns taps into SearchCardEvent values sent
 * through emit. The Empty state draws nothing, while Content draws a bordered card. The card's
 * header row holds a search icon, the resolved title and an optional count badge, and a list of
 * that search's items follows it. A tap on the card body sends LastSearchClicked with query,
 * search and title. A tap on a list item sends SearchClicked with the last search only. The
 * caller's LazyListState is handed on to the nested list.
 */
package seek.base.home.presentation.compose.screen.view.searchCard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import seek.base.home.presentation.compose.screen.view.list.LastSearchList
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconState
import seek.braid.compose.components.StatusBadge
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import strings.asString
import tokens.BasicBackgroundColor
import tokens.BasicBorderColor
import tokens.DefaultTextColor
import tokens.MutedIconColor
import tokens.Spacing
import tokens.TextStyle
import tokens.toColor

@Composable
public fun SearchCardView(
    state: SearchCardState,
    listState: LazyListState,
    emit: (SearchCardEvent) -> Unit
) {

    when (state) {
        // Empty emits no layout at all, so the card takes no space in the list.
        SearchCardState.Empty -> Unit
        is SearchCardState.Content -> {
            // The title is resolved once from the search type and summary. It is used both as the
            // shown text and as the payload of LastSearchClicked, so the event carries the same
            // string the user sees.
            val lastSearchTitle = state.lastSearch.type
                .mapLastSearchTypeToString(state.summary).asString()

            // The 16 horizontal padding insets the card from the screen edges, and the 8 bottom
            // padding separates cards stacked one after another.
            Box(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(
                        bottom = Spacing.spacing8,
                    )
            ) {
                // The test tag lets UI tests find the card.
                Card(
                    modifier = Modifier
                        .testTag("lastSearchItem"),
                    colors = CardDefaults.cardColors(containerColor = BasicBackgroundColor.toColor()),
                    border = BorderStroke(1.dp, BasicBorderColor.toColor()),
                    onClick = { emit(SearchCardEvent.LastSearchClicked(state.searchQuery, state.lastSearch, lastSearchTitle)) }
                ) {
                    Row(
                        modifier = Modifier
                            .padding(all = Spacing.spacing12)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            icon = Icons.Search(state = IconState.Inactive),
                            contentDescription = null,
                            color = MutedIconColor
                        )
                        Spacer(modifier = Modifier.width(Spacing.spacing2))
                        // The weight of 1f gives the title all width the other row items leave,
                        // which pushes the badge to the row's end.
                        Text(
                            text = lastSearchTitle,
                            textStyle = TextStyle.BodySmallEmphasis,
                            modifier = Modifier
                                .weight(1f),
                            color = DefaultTextColor,
                        )
                        Spacer(modifier = Modifier.width(Spacing.spacing16))
                        // The badge appears only when badgeCount is not null. Its text is the
                        // count converted with toInt and joined to the resolved label with one
                        // space, so a count of 3 gives "3" followed by a space and the label.
                        state.badgeCount?.let {
                            StatusBadge(
                                text = it.toInt().toString() + " " +
                                    state.badgeLabel.asString(),
                                tone = BadgeTone.Positive
                            )
                        }
                    }
                    // The item list sits under the header row inside the same card. Its click
                    // handler does not use which item was tapped and always sends SearchClicked
                    // with the card's last search.
                    LastSearchList(
                        lastSearchId = state.lastSearch.id,
                        listState = listState,
                        onItemClick = { emit(SearchCardEvent.SearchClicked(state.lastSearch)) }
                    ).Content()
                }
            }
        }
    }
}
