/*
 * Renders one chat message in Compose. ChatMessageContent goes through the message parts in order:
 * text parts go to ChatMessageText, and navigation parts become link buttons once streaming has
 * stopped. ChatMessageText has ChatMarkdownRenderer turn the text into blocks, then draws each
 * block as styled text, a horizontal rule or a list. Lists recurse, because each ListItemRow can
 * hold one nested ordered or unordered list, which the same list composables draw. Link taps from
 * buttons and from parsed text both go up through the single emit callback as LinkPressed events,
 * each tagged with its source.
 */
package seek.base.aichatagent.presentation.chat.view

import theme.BraidSpacings
import theme.ColorToken
import theme.ThemeTokens
import theme.Typographies
import theme.color
import theme.toTextStyle
import android.text.SpannableString
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.decor.DrawableSpan
import aichat2.ChatMessage
import aichat2.MessagePart
import seek.base.aichatagent.presentation.chat.model.AiChatStreamingMessageStatusUi
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.theme.Icons

/**
 * textColor is used only for text parts; navigation buttons take their colours from the button
 * tone and variant.
 */
@Composable
fun ChatMessageContent(
    message: ChatMessage,
    isFromUser: Boolean,
    emit: (AiChatUiEvent) -> Unit,
    textColor: ColorToken,
) {
    // Messages from the user shrink to fit their content, while other messages stretch to the full
    // width; ChatMessageText makes the same choice for its own column.
    Column(
        modifier = if (isFromUser) {
            Modifier
        } else {
            Modifier.fillMaxWidth()
        },
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // Parts are drawn in list order with an xxSmall gap between them; PillsPart draws nothing
        // here.
        message.parts.fastForEach { part ->

            when (part) {
                is MessagePart.TextPart -> {
                    ChatMessageText(
                        messageId = message.id,
                        content = part.content,
                        isFromUser = isFromUser,
                        emit = emit,
                        textColor = textColor,
                    )
                }
                is MessagePart.NavigationPart -> {
                    // A navigation button appears only after the status has left Streaming, so
                    // half-received links are never offered.
                    val isStreaming = message.streamingStatus == AiChatStreamingMessageStatusUi.Streaming
                    if (!isStreaming) {
                        // A null url becomes an empty string, and a url of only spaces trims to
                        // empty, so in both cases no button is shown for the part.
                        val url = part.content.url?.trim().orEmpty()
                        if (url.isNotBlank()) {
                            // A null or blank title falls back to the trimmed url, so the button
                            // label and the reported linkText both show the url.
                            val title = part.content.title?.takeIf { it.isNotBlank() } ?: url
                            ButtonFromData(
                                data = ButtonData(
                                    text = title,
                                    variant = ButtonVariant.Soft,
                                    size = ButtonSize.Standard,
                                    tone = ButtonTone.Neutral,
                                    icon = Icons.Link,
                                    maxLines = 1,
                                    overflow = TextOverflow.Clip,
                                ),
                                onClick = {
                                    emit(
                                        AiChatUiEvent.LinkPressed(
                                            messageId = message.id,
                                            linkText = title,
                                            url = url,
                                            source = AiChatUiEvent.LinkSource.Navigation
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
                is MessagePart.PillsPart -> Unit
            }
        }
    }
}

/**
 * Turns one text part into stacked Compose blocks, with link taps reported as LinkSource.Text
 * events.
 */
@Composable
fun ChatMessageText(
    messageId: String,
    content: String,
    isFromUser: Boolean,
    emit: (AiChatUiEvent) -> Unit,
    textColor: ColorToken,
) {
    val baseColor = textColor.color
    // White links on user messages and the theme link colour on other messages.
    val linkColor = if (isFromUser) Color.White else ThemeTokens.ContainerRoles.ContainerRoleLink.color

    val baseTextStyle = Typographies.TextStandardRegular.toTextStyle().toSpanStyle()
    // Heading levels 1 to 6 map to span styles; level 6 uses the same typography as body text, so
    // it differs from a paragraph only through what the renderer does with it.
    val headingStyles = mapOf(
        1 to Typographies.Heading1.toTextStyle().toSpanStyle(),
        2 to Typographies.Heading2.toTextStyle().toSpanStyle(),
        3 to Typographies.TextLargeStrong.toTextStyle().toSpanStyle(),
        4 to Typographies.TextLargeRegular.toTextStyle().toSpanStyle(),
        5 to Typographies.TextStandardStrong.toTextStyle().toSpanStyle(),
        6 to Typographies.TextStandardRegular.toTextStyle().toSpanStyle(),
    )
    // Parsing is cached and runs again only when the content, either colour or the message id
    // changes; as content grows during streaming, each change parses the whole text again.
    val blocks = remember(content, baseColor, linkColor, messageId) {
        // The pressed link style is the same as the normal link style, so a tap does not change
        // how a link looks. The click callback gets only the url, so the url is sent as both
        // linkText and url.
        ChatMarkdownRenderer.parse(
            html = content,
            style = ChatMarkdownRenderer.ChatRenderStyle(
                baseStyle = baseTextStyle.copy(color = baseColor),
                linkStyle = baseTextStyle.copy(color = linkColor, textDecoration = TextDecoration.Underline),
                pressedLinkStyle = baseTextStyle.copy(color = linkColor, textDecoration = TextDecoration.Underline),
                onLinkClicked = { url ->
                    emit(
                        AiChatUiEvent.LinkPressed(
                            messageId = messageId,
                            linkText = url,
                            url = url,
                            source = AiChatUiEvent.LinkSource.Text
                        )
                    )
                },
                headerStyles = headingStyles
            )
        )
    }

    // Colour is set here as the default for all blocks; spans that carry their own colour, such as
    // links, replace it in their range.
    val textStyle = Typographies.TextStandardRegular.toTextStyle().copy(color = baseColor)
    Column(
        modifier = if (isFromUser) Modifier else Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // Blocks are drawn in parser order, one child of the column each.
        blocks.forEach { block ->
            when (block) {
                is ChatMarkdownRenderer.Block.Text -> {
                    BasicText(
                        text = block.annotatedString,
                        style = textStyle
                    )
                }
                is ChatMarkdownRenderer.Block.ThematicBreak -> {
                    ThematicBreakView()
                }
                is ChatMarkdownRenderer.Block.OrderedList -> {
                    OrderedListBlock(
                        list = block,
                        textStyle = textStyle,
                    )
                }
                is ChatMarkdownRenderer.Block.UnorderedList -> {
                    UnorderedListBlock(
                        list = block,
                        textStyle = textStyle,
                    )
                }
            }
        }
    }
}

/**
 * Markers come from each item's position and start again at 1 for every list, nested ones too, so
 * the third item always shows "3." whatever number the source used.
 */
@Composable
private fun OrderedListBlock(
    list: ChatMarkdownRenderer.Block.OrderedList,
    textStyle: androidx.compose.ui.text.TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(if (list.loose) BraidSpacings.small else BraidSpacings.xxSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        list.items.forEachIndexed { index, item ->
            ListItemRow(
                marker = "${index + 1}.",
                item = item,
                textStyle = textStyle,
            )
        }
    }
}

/**
 * Draws the same way as OrderedListBlock, but every item gets the same bullet marker.
 */
@Composable
private fun UnorderedListBlock(
    list: ChatMarkdownRenderer.Block.UnorderedList,
    textStyle: androidx.compose.ui.text.TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(if (list.loose) BraidSpacings.small else BraidSpacings.xxSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        list.items.forEach { item ->
            ListItemRow(
                marker = "•",
                item = item,
                textStyle = textStyle,
            )
        }
    }
}

/**
 * Puts the marker in a column at least markerMinWidth wide and gives all remaining width to the
 * item, so wrapped lines stay indented under the item text and not under the marker.
 */
@Composable
private fun ListItemRow(
    marker: String,
    item: ChatMarkdownRenderer.ListItem,
    textStyle: androidx.compose.ui.text.TextStyle,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        BasicText(
            text = marker,
            modifier = Modifier.widthIn(min = markerMinWidth),
            style = textStyle,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BasicText(
                text = item.content,
                style = textStyle,
            )
            // A nested list is drawn below the item text with an xxSmall top gap. A null value or
            // any other block type adds nothing.
            when (val nestedList = item.nestedList) {
                is ChatMarkdownRenderer.Block.OrderedList -> {
                    OrderedListBlock(
                        list = nestedList,
                        textStyle = textStyle,
                        modifier = Modifier.padding(top = BraidSpacings.xxSmall),
                    )
                }
                is ChatMarkdownRenderer.Block.UnorderedList -> {
                    UnorderedListBlock(
                        list = nestedList,
                        textStyle = textStyle,
                        modifier = Modifier.padding(top = BraidSpacings.xxSmall),
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Draws a horizontal rule with a classic TextView that holds one DrawableSpan in the inverse
 * container colour. The small text appearance sets the line height the span has to work in.
 */
@Composable
private fun ThematicBreakView() {
    val lineColor = ThemeTokens.ContainerRoles.ContainerRoleOnInverse.color.toArgb()
    AndroidView(
        factory = { ctx ->
            TextView(ctx).apply {
                setTextAppearance(
                    android.R.style.TextAppearance_Small
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = { textView ->
            val span = DrawableSpan(lineColor)
            // A zero-width space gives the span a character to attach to.
            val spannable = SpannableString("\u200B")
            spannable.setSpan(span, 0, 1, 0)
            textView.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    )
}

/**
 * Smallest width of the list marker column.
 */
private val markerMinWidth = 16.dp
