/*
 * Renders a home feed card with a title, an avatar beside info text whose highlighted part is
 * styled, a call-to-action button and optional last-refresh text. The item's ctaText resource
 * picks two things: the event the button emits and a tracking label. The label is computed once
 * per ctaText and reused by both the click tracking and the list-state callback at the end, so
 * both report the same content.
 */
package seek.base.home.presentation.compose.screen.view.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import app.feed.items.HomeProfileInsightItem
import app.navigation2.resolve

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.home.presentation.R as HomeR
import seek.base.home.presentation.compose.screen.HomeScreenEvent
import seek.base.home.presentation.compose.screen.items.ProfileImage
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonIconPosition
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text as BraidComponentText
import seek.braid.compose.theme.Icons

import theme.BraidSpacings
import theme.SpaceTokenD
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.toTextStyle

/**
 * If highlightText is null or not found, the text is shown plainly. Otherwise it is split into
 * three parts. For example, with text "You had 5 views" and highlight "5 views", the index is 8,
 * so "You had " is appended, then the styled "5 views", then substring(15), which is empty.
 */
@Composable
private fun ProfileInsightInfoText(
    infoText: StringOrRes,
    highlightText: String?,
) {
    val text = infoText.resolve()
    // Emphasises the first occurrence of highlightText inside the info text
    val annotatedString = buildAnnotatedString {
        val highlightIndex = if (highlightText != null) text.indexOf(highlightText) else -1
        // The second null check lets highlightText be smart-cast to non-null for the length call
        // below, because the index test alone doesn't prove it non-null.
        if (highlightIndex != -1 && highlightText != null) {
            append(text.take(highlightIndex))
            withStyle(
                Typographies.TextStandardStrong.toTextStyle().toSpanStyle().copy(
                    color = ThemeTokens.ContainerRoles.ContainerRoleSecondary.getColor(),
                ),
            ) {
                append(highlightText)
            }
            append(text.substring(highlightIndex + highlightText.length))
        } else {
            append(text)
        }
    }
    // The whole string takes the disabled role colour. Only the highlighted span overrides it with
    // the secondary colour and strong weight.
    Text(
        text = annotatedString,
        color = ThemeTokens.ContainerRoles.ContainerRoleDisabled.getColor(),
        style = Typographies.TextStandardRegular.toTextStyle(),
    )
}

@Composable
fun ProfileInsightItem(
    listState: LazyListState,
    item: HomeProfileInsightItem,
    emit: (HomeScreenEvent) -> Unit,
) {
    // Recomputed only when ctaText changes, and kept across recreation by rememberSaveable. Each
    // branch matches by equality against a newly built StringResource, and any other ctaText value
    // falls to "see activity". These branches must stay in step with the onClick mapping below, or
    // the tracked label will disagree with the event sent.
    val trackContent = rememberSaveable(item.ctaText) {
        when (item.ctaText) {
            StringResource(HomeR.string.home_profile_insight_entry_cta_update) -> "update profile"
            StringResource(HomeR.string.home_profile_insight_entry_cta_update_visibility) -> "update profile visibility"
            else -> "see activity"
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.large),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(SpaceTokenD.getColor())
            .padding(BraidSpacings.medium)
            .testTag("profile_insight"),
    ) {
        BraidComponentText(
            text = item.title.resolve(),
            style = Typographies.TextStandardStrong,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar's cache key is passed alongside the URL, and the description is a
                // fixed string.
                ProfileImage(
                    imageUrl = item.avatarUrl,
                    imageCacheKey = item.avatarCacheKey,
                    imageDescription = "Profile",
                )
                ProfileInsightInfoText(
                    infoText = item.info,
                    highlightText = item.infoHighlightText,
                )
            }

            // On a click, the navigation event is emitted first and then the CTA tracking event,
            // so both go out on every click.
            ButtonFromData(
                data = ButtonData(
                    text = item.ctaText.resolve(),
                    variant = ButtonVariant.Solid,
                    size = ButtonSize.Small,
                    tone = ButtonTone.FormAccent,
                    icon = Icons.Arrow(direction = Icons.Arrow.ArrowDirection.Right),
                    iconPosition = ButtonIconPosition.End,
                    testTag = "profile_insight_button",
                ),
                onClick = {
                    when (item.ctaText) {
                        // The update-profile resource opens the profile. The update-visibility
                        // resource opens visibility settings. Anything else opens the insight
                        // itself.
                        StringResource(HomeR.string.home_profile_insight_entry_cta_update) -> emit(
                            HomeScreenEvent.OnProfileClick,
                        )

                        StringResource(HomeR.string.home_profile_insight_entry_cta_update_visibility) -> emit(
                            HomeScreenEvent.OnProfileVisibilityClicked,
                        )

                        else -> emit(HomeScreenEvent.OnProfileInsightClicked)
                    }
                    emit(HomeScreenEvent.OnAldaNiaItemCTATracked(trackContent))
                },
            )

            // The last-refresh line is composed only when lastRefreshText is non-null, so the
            // column's spacing applies only when the line is present.
            item.lastRefreshText?.let { lastUpdateText ->
                BraidComponentText(
                    text = lastUpdateText.resolve(),
                    style = Typographies.TextXSmallRegular,
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                )
            }
        }
    }
    // Keyed on item.id. Its callback reports OnAldaNiaItemTracked with the same
    // trackContent label as the CTA click.
    HomeFeedListStateWithIAB(
        key = item.id,
        listState = listState,
        emit = { emit(HomeScreenEvent.OnAldaNiaItemTracked(trackContent)) },
    ).Content()
}
