@file:JvmName("AiChatAgentPageKt")

package seek.base.aichatagent.presentation.chat.view

import aichat2.AiChatUiState
import app.components.surface.Surface
import seek.base.aichatagent.presentation.R
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.BraidScaffold
import seek.braid.compose.components.StringWithLinks
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextLink
import seek.braid.compose.components.TextWithLinks
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.TopNavigationActionAlt
import seek.braid.compose.components.sheet.CustomBody
import seek.braid.compose.components.sheet.SheetBottom
import seek.braid.compose.components.topNavigation
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ColorRoleOnPrimary
import theme.Typographies
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

/**
 * Renders the disclaimer sheet.
 *
 * @param state current UI state
 * @param emit callback for UI events
 */
@Composable
private fun AiChatAgentDisclaimerSheet(
    state: AiChatUiState,
    emit: (AiChatUiEvent) -> Unit,
) {
    val text = stringResource(R.string.ai_chat_agent_info_dialog_message)
    val privacyText = stringResource(R.string.ai_chat_agent_info_dialog_privacy_link)
    val guidelinesText = stringResource(R.string.ai_chat_agent_info_dialog_community_guidelines_link)
    val disclaimerLinks = state.disclaimerLinks
    // Link positions are looked up in the full message text
    val textLinks =
        remember(text, disclaimerLinks) {
            // indexOf gives the first occurrence of each link label in the message, or -1 when the
            // label doesn't appear there. The list is rebuilt only when the message text or the
            // link URLs change, so a locale switch picks up new positions.
            listOf(
                TextLink(
                    text.indexOf(privacyText),
                    privacyText,
                    disclaimerLinks.privacyUrl,
                ),
                TextLink(
                    text.indexOf(guidelinesText),
                    guidelinesText,
                    disclaimerLinks.communityGuidelinesUrl,
                ),
            )
        }
    // The sheet doesn't hide itself. Dismissal only emits HideInfoDialog, so the state holder
    // must clear showInfoDialog or the sheet stays up.
    SheetBottom(
        showSheet = state.showInfoDialog,
        onDismissRequest = { emit(AiChatUiEvent.HideInfoDialog) },
        actions = {},
    ) {
        CustomBody(
            contentDescription = "Career Assistant Disclaimer",
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
                ) {
                    val title = stringResource(R.string.ai_chat_agent_title)
                    Text(
                        title,
                        Typographies.TextLargeStrong,
                        Modifier.fillMaxWidth(),
                    )
                    Text(
                        StringWithLinks(
                            text,
                            { textWithLinks ->
                                TextWithLinks(textWithLinks, textLinks)
                            },
                            { link ->
                                emit(
                                    AiChatUiEvent.OpenChromeTab(link),
                                )
                            },
                        ),
                        Typographies.TextStandardRegular,
                        Modifier.fillMaxWidth(),
                    )
                }
                ButtonFromData(
                    ButtonData(
                        stringResource(R.string.ai_chat_agent_info_dialog_help_center_button),
                        ButtonVariant.Solid,
                        ButtonSize.Standard,
                        ButtonTone.Neutral,
                    ),
                    {
                        // The help centre button goes through the same OpenChromeTab event as
                        // the inline links, so one handler opens all disclaimer URLs.
                        emit(
                            AiChatUiEvent.OpenChromeTab(
                                disclaimerLinks
                                    .helpCenterUrl,
                            ),
                        )
                    },
                )
            }
        }.Render()
    }
}

/**
 * Renders the AI chat agent page.
 *
 * @param state current UI state
 * @param emit callback for UI events
 */
@Composable
fun AiChatAgentPage(state: AiChatUiState, emit: (AiChatUiEvent) -> Unit) {
    // The content is padded by the scaffold's padding values and then consumes the status bar
    // insets. Without that, descendants that read insets would pad for the status bar a second
    // time.
    BraidScaffold(
        topBar = {
            AiChatToolbar(
                emit = emit,
            )
        },
        bottomBar = {
            if (state.error == null) {
                // The composer reflects isSending so it can show when a message is in flight.
                AiChatComposer(
                    isSending = state.isSending,
                    prepopulatedText = state.prepopulatedText,
                    onSendMessage = { emit(AiChatUiEvent.SendMessage(it)) },
                )
            }
        },
        content = { paddingValues ->
            AiChatContent(
                state = state,
                emit = emit,
                modifier = Modifier
                    .padding(paddingValues)
                    .consumeWindowInsets(WindowInsets.statusBars),
            )
        },
    )
}

@Composable
private fun AiChatContent(
    state: AiChatUiState,
    emit: (AiChatUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // An error replaces the whole message list. The footer composer is hidden under the same
        // condition, so the input and the error screen never appear together.
        if (state.error != null) {
            ErrorFullscreen(
                errorReason = state.error,
            )
        } else {
            if (!state.threadId.isNullOrBlank()) {
                // Keyed on threadId, so PageDisplayed fires once per distinct non-blank thread.
                // Recomposing with the same id doesn't re-emit, and a null or blank id never
                // emits.
                LaunchedEffect(state.threadId) {
                    emit(AiChatUiEvent.PageDisplayed)
                }
                if (state.suggestions.isNotEmpty()) {
                    // Keyed on the suggestions list, so SuggestionsDisplayed fires again whenever the
                    // list changes. It also fires if the list empties and then refills, because
                    // the effect leaves composition in between. It never fires without a non-blank
                    // threadId.
                    LaunchedEffect(state.suggestions) {
                        emit(AiChatUiEvent.SuggestionsDisplayed)
                    }
                }
            }
            AiChatMessages(
                messages = state.messages,
                suggestions = state.suggestions,
                status = AiChatMessagesStatus(
                    isSending = state.isSending,
                ),
                emit = emit,
                modifier = Modifier.padding(
                    horizontal = BraidSpacings.medium,
                ),
            )
        }
        // This sits outside the error branch, so the disclaimer can still open while the error
        // screen is showing. Its visibility comes only from state.showInfoDialog.
        AiChatAgentDisclaimerSheet(
            state = state,
            emit = emit,
        )
    }
}

/**
 * Renders the AI chat toolbar.
 *
 * @param emit callback for UI events
 */
@Composable
private fun AiChatToolbar(emit: (AiChatUiEvent) -> Unit) {
    Surface(
        ColorRoleOnPrimary,
        shape = RectangleShape,
    ) {
        // System back and the close icon both emit Close, so both exits follow the same path.
        BackHandler { emit(AiChatUiEvent.Close) }
        val title = stringResource(R.string.ai_chat_agent_title)
        val navUpDescription = stringResource(seek.base.core.presentation.R.string.nav_up)
        val navigationAction = TopNavigationActionAlt.WithIcon(
            icon = Icons.Clear,
            contentDescription = navUpDescription,
            onClick = { emit(AiChatUiEvent.Close) },
        )
        val infoButtonDescription = stringResource(R.string.ai_chat_agent_info_dialog_button)
        val actions = listOf(
            TopNavigationAction.WithIcon(
                icon = Icons.Info,
                contentDescription = infoButtonDescription,
                onClick = { emit(AiChatUiEvent.ShowInfoDialog) },
            ),
        )
        topNavigation(
            title = title,
            navigationItem = navigationAction,
            actions = actions,
        )
    }
}
