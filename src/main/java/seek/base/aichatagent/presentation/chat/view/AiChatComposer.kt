/*
 * Renders a chat input box with a send button laid over it, keeping the typed draft in saveable
 * state so it survives configuration changes and process recreation. The caller passes in
 * prepopulatedText, which replaces the draft only when it differs from the value last applied. The
 * caller also passes isSending, which together with a non-blank draft decides whether the button
 * is enabled. Tapping the enabled button captures the draft, clears the field, hides the keyboard
 * and hands the captured text to onSendMessage. Focus is requested once after the first
 * composition.
 */
package seek.base.aichatagent.presentation.chat.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.aichatagent.presentation.R
import seek.base.common.configuration.Brand
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.extensions.border
import seek.braid.compose.theme.Border
import seek.braid.compose.theme.Icons
import theme.BorderRole
import theme.BraidShapes
import theme.BraidSpacings
import theme.ColorRoleOnPrimary
import theme.OpacityMarker
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.textStyle

@Composable
fun AiChatComposer(
    isSending: Boolean,
    prepopulatedText: String,
    onSendMessage: (String) -> Unit,
) {
    // Holds the draft text; it starts as prepopulatedText, but after a restore it keeps the saved
    // draft rather than the parameter.
    val inputTextState = rememberSaveable { mutableStateOf(prepopulatedText) }
    // Records which prepopulatedText was last copied into the draft, so that passing the same
    // value again does not overwrite what the user has typed since.
    val appliedPrepopulatedTextState = rememberSaveable { mutableStateOf(prepopulatedText) }
    // This effect also runs on first composition, but a restored saved value is kept unless
    // prepopulatedText differs from the last one applied. The field only resyncs when
    // prepopulatedText changes.
    LaunchedEffect(prepopulatedText) {
        if (appliedPrepopulatedTextState.value != prepopulatedText) {
            appliedPrepopulatedTextState.value = prepopulatedText
            inputTextState.value = prepopulatedText
        }
    }
    // Keyed on isSending so the derived state is rebuilt whenever that plain parameter changes;
    // without the key the lambda would keep the first captured value. With "  " typed the button
    // stays disabled, while "hi" enables it unless a send is in progress.
    val isSendEnabledState = remember(isSending) {
        derivedStateOf { inputTextState.value.isNotBlank() && !isSending }
    }

    // May be null when no keyboard controller is available, hence the safe call when sending.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    val textStyle = textStyle(Typographies.TextStandardRegular)
    // Remembered so the same requester stays attached to the field across recompositions; the
    // focus effect at the end relies on this.
    val focusRequester = remember { FocusRequester() }

    // Display name of the brand shown in the input placeholder
    val currentBrand = remember {
        // The when is used as an expression with no else branch, so it must cover every Brand
        // value, and any new value needs a branch here; with no remember keys it is computed once.
        when (Brand.fromKey("beldanor")) {
            Brand.Seek -> "Brightfield"
            Brand.JobStreet -> "Workway"
        }
    }

    Box(
        modifier = Modifier
            .padding(BraidSpacings.small)
            .fillMaxWidth()
            .imePadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Grows from one to three lines and then scrolls; the extra bottom padding keeps the last
        // line clear of the 36 dp button drawn over the field's lower-right corner.
        BasicTextField(
            value = inputTextState.value,
            onValueChange = { inputTextState.value = it },
            textStyle = textStyle.copy(
                color = ThemeTokens.ContainerRoles.ContainerRoleDisabled.getColor()
            ),
            cursorBrush = SolidColor(OpacityMarker.getColor()),
            minLines = 1,
            maxLines = 3,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Shown only for a truly empty draft, so whitespace hides the placeholder even
                    // though sending stays disabled.
                    if (inputTextState.value.isEmpty()) {
                        Text(
                            text = stringResource(
                                R.string.ai_chat_agent_input_placeholder,
                                currentBrand,
                            ),
                            style = Typographies.TextStandardRegular,
                            color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                            maxLines = 1,
                        )
                    }
                    // Drawn after the placeholder, so the editable text and cursor sit on top of
                    // it in the same box.
                    innerTextField()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(Border(1.dp, OpacityMarker), BraidShapes.large)
                .background(ColorRoleOnPrimary.getColor(), shape = BraidShapes.large)
                .padding(
                    start = BraidSpacings.small,
                    top = BraidSpacings.small,
                    end = BraidSpacings.small,
                    bottom = BraidSpacings.xxSmall + 36.dp + BraidSpacings.xxSmall, // reserve space for the button overlap
                )
                .focusRequester(focusRequester)
                .testTag("ai_chat_input"),
        )

        // As a sibling aligned to the bottom end, it overlaps the field instead of taking layout
        // space; its 36 dp size plus xxSmall padding matches the space reserved in the field's
        // bottom padding.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = BraidSpacings.xxSmall,
                    bottom = BraidSpacings.xxSmall,
                )
                .size(36.dp)
                .background(
                    color = animateColorAsState(
                        targetValue = if (isSendEnabledState.value) {
                            // The colour animates between these two roles whenever the enabled
                            // state flips, rather than switching instantly.
                            BorderRole.getColor()
                        } else {
                            ThemeTokens.TextRoles.TextRoleCritical.getColor()
                        },
                    ).value,
                    shape = BraidShapes.standard,
                )
                .testTag("ai_chat_send")
                .clickable(enabled = isSendEnabledState.value) {
                    // Captured before clearing, because the callback must receive the text as it
                    // was when tapped.
                    val text = inputTextState.value
                    inputTextState.value = ""
                    softwareKeyboardController?.hide()
                    onSendMessage(text)
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon = Icons.Arrow(Icons.Arrow.ArrowDirection.Up),
                contentDescription = stringResource(R.string.ai_chat_agent_send),
                tint = ThemeTokens.ThemeColorSet(Color.White),
                size = IconSize.Small,
            )
        }
    }

    // Runs once after the first composition, when the focusRequester modifier is already attached
    // to the field; requesting focus before that point would fail.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
