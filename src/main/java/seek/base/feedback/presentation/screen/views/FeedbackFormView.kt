/*
 * Renders a stateless feedback form with an email field, a feedback text area with a counter, an
 * optional parental-consent note and a send button. Text, tone, modifiers and the length limit all
 * come from the two TextInputState values passed in. Every edit and focus loss is only forwarded
 * to the caller's callbacks, so the fields change only when the caller passes in updated state.
 * Pressing send clears focus before calling onSubmitPressed.
 */
package seek.base.feedback.presentation.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import input.TextInputState
import seek.base.core.presentation.R as CoreR
import seek.base.feedback.presentation.R
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.BraidTextField
import seek.braid.compose.components.TextArea
import theme.ThemeTokens.TextRoles.TextRoleSubtle
import theme.Typographies

@Composable
fun FeedbackFormView(
    email: TextInputState,
    parentalConsent: Boolean,
    onEmailChanged: (String) -> Unit,
    onEmailFocusLost: () -> Unit,
    feedback: TextInputState,
    onFeedbackChanged: (String) -> Unit,
    onFeedbackFocusLost: () -> Unit,
    onSubmitPressed: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same isReadOnly check also disables the email field below, so the alert shows
        // exactly when the field cannot be edited.
        if(email.isReadOnly()){
            Spacer(Modifier.height(16.dp))
            AlertNotice(
                tone = AlertNoticeTone.Info,
                testTag = "feedbackEmailChangeInfoAlert"
            ) {
                BraidText(text = stringResource(R.string.feedback_email_change_info), style = Typographies.TextStandardRegular)
            }
        }

        Spacer(Modifier.height(16.dp))
        // The field shows email.text and does not keep its own copy, so onEmailChanged must update
        // the state for typed characters to appear.
        BraidTextField(
            value = email.text,
            label = stringResource(R.string.feedback_email_address_hint),
            placeholder = stringResource(R.string.feedback_email_placeholder),
            modifier = email.modifier(),
            tone = email.tone,
            enabled = !email.isReadOnly(),
            onValueChange = onEmailChanged,
            onFocusLost = onEmailFocusLost
        )

        Spacer(Modifier.height(1.dp))
        TextArea(
            value = feedback.text,
            label = stringResource(R.string.feedback_hint),
            placeholder = stringResource(R.string.feedback_placeholder),
            modifier = feedback.modifier(),
            tone = feedback.tone,
            onValueChange = onFeedbackChanged,
            onFocusLost = onFeedbackFocusLost,
            showCounter = true,
            maxLength = feedback.maxLength,
        )

        // Both branches keep the button clear of the text area: 24dp above and below the consent
        // note, or a single 32dp gap without it.
        if(parentalConsent) {
            Spacer(Modifier.height(24.dp))
            BraidText(
                text = stringResource(
                    id = R.string.alert_parental_consent_msg,
                    stringResource(id = CoreR.string.app_name_short)
                ),
                style = Typographies.TextSmallRegular,
                color = TextRoleSubtle
            )
            Spacer(Modifier.height(24.dp))
        } else {
            Spacer(Modifier.height(32.dp))
        }

        val focusManager = LocalFocusManager.current

        BraidButton(
            text = stringResource(R.string.feedback_send),
            onClick = remember(focusManager, onSubmitPressed) {
                {
                    // Focus is cleared first, so whichever field has focus loses it before the
                    // submit callback runs.
                    focusManager.clearFocus()
                    onSubmitPressed()
                }
            }
        )
    }
}
