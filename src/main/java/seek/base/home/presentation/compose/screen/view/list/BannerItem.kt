/*
 * Renders one banner card for a home list from a BannerItemModel and reports what happens to it
 * through the emit callback. Colours and the image URL each come in a light and a dark variant,
 * and the system theme picks one. Each colour string goes through
 * android.graphics.Color.parseColor, and a null falls back to ColorTokens.defaultColor(). A click,
 * a successful or failed image load and a view of the banner each emit a HomeEvent. Clicks and
 * views also carry positionInList.
 */
package seek.base.home.presentation.compose.screen.view.list

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import seek.base.home.presentation.compose.screen.HomeEvent
import seek.braid.compose.components.BraidText
import designtokens.ColorTokens
import designtokens.SpacingTokens
import designtokens.TextStyleTokens
import bannermodel.BannerContent
import bannermodel.BannerItemModel

@Composable
internal fun BannerItem(
    positionInList: Int,
    bannerItem: BannerItemModel,
    listState: LazyListState,
    emit: (HomeEvent) -> Unit
) {
    val content: BannerContent = bannerItem.content
    val cardBackgroundHex = resolveDarkModeAware(content.backgroundColor, content.darkBackgroundColor)
    // A non-null value must be a format parseColor accepts, such as #RRGGBB, or it throws. In dark
    // theme with darkBackgroundColor null, the default colour is used even when backgroundColor is
    // set.
    val cardColor = cardBackgroundHex?.let { Color(android.graphics.Color.parseColor(it)) } ?: ColorTokens.defaultColor()

    val spacingTokens = SpacingTokens

    // The horizontal and vertical padding calls together give itemSpacing on all four sides.
    Card(
        modifier = Modifier
            .padding(horizontal = spacingTokens.itemSpacing())
            .padding(vertical = spacingTokens.itemSpacing())
            .testTag("bannerItem"),
        onClick = {
            emit(HomeEvent.BannerClicked(positionInList, bannerItem))
        },
        shape = RoundedCornerShape(4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardColor),  // Use resolved cardColor
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) splits the Row's width evenly with the image when one is shown. Without
            // an image the Column has the Row to itself.
            Column(
                verticalArrangement = Arrangement.spacedBy(spacingTokens.itemSpacing()),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = spacingTokens.startPadding(), top = 0.dp, end = 0.dp, bottom = 0.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null title still renders a BraidText, with empty text.
                val titleText = content.title ?: ""
                val titleColorHex = resolveDarkModeAware(content.titleColor, content.darkTitleColor)
                val titleTextColor = titleColorHex?.let { Color(android.graphics.Color.parseColor(it)) } ?: ColorTokens.defaultColor()

                BraidText(
                    text = titleText,
                    style = TextStyleTokens.TitleStyle,
                    color = titleTextColor
                )

                // Subtitle
                val subtitleText = content.subtitle ?: ""
                val subtitleColorHex = resolveDarkModeAware(content.subtitleColor, content.darkSubtitleColor)
                val subtitleTextColor = subtitleColorHex?.let { Color(android.graphics.Color.parseColor(it)) } ?: ColorTokens.defaultColor()

                BraidText(
                    text = subtitleText,
                    style = TextStyleTokens.SubtitleStyle,
                    color = subtitleTextColor
                )
            }

            // A null URL becomes "", so a missing or blank URL shows no image. In that case
            // neither BannerImageLoaded nor BannerImageFailed is ever emitted.
            val bannerImageUrl = resolveDarkModeAware(content.imageUrl, content.darkImageUrl)?.toString() ?: ""
            if (bannerImageUrl.isNotBlank()) {
                AsyncImage(
                    model = bannerImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f),
                    contentScale = ContentScale.FillWidth,
                    onSuccess = {
                        emit(HomeEvent.BannerImageLoaded(bannerItem))
                    },
                    onError = {
                        emit(HomeEvent.BannerImageFailed(bannerItem))
                    }
                )
            }
        }
    }

    // The effect is keyed by bannerItem.id and listState, and its lambda emits BannerViewed with
    // the same position used for clicks. Content() composes it after the card.
    BannerVisibilityEffect(bannerItem.id, listState) {
        emit(HomeEvent.BannerViewed(positionInList, bannerItem))
    }.Content()
}

/**
 * isSystemInDarkTheme is composable, so this helper can only run during composition. Both
 * arguments share type T, so a nullable pair yields a nullable result. The dark value is returned
 * even when it is null.
 */
@Composable
private fun <T> resolveDarkModeAware(lightValue: T, darkValue: T): T =
    if (isSystemInDarkTheme()) darkValue else lightValue
