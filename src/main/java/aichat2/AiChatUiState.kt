/*
 * Immutable, parcelable state snapshot that also implements MviComponent2; every field has a
 * default, so AiChatUiState() gives no thread, no messages or suggestions, empty prepopulated
 * text, all flags false and no error.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class AiChatUiState(
    val threadId: String? = null,
    val messages: List<ChatMessage> = emptyList(),
    val suggestions: List<AiChatSuggestionOption> = emptyList(),
    val prepopulatedText: String = "",
    val isSending: Boolean = false,
    val isThinking: Boolean = false,
    val showInfoDialog: Boolean = false,
    val disclaimerLinks: DisclaimerLinks = DisclaimerLinks(),
    val error: ErrorReason? = null,
): MviComponent2, Parcelable
