/*
 * Renders the role question list: one row per question, in the order given by the component args.
 * Each row shows the question's text, its answer or placeholder, an optional link and a
 * required-answer error. Taps are turned into BrimeTor events and sent out through emit; this view
 * holds no state of its own.
 */
package seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.apply.question.RoleQuestion
import app.navigation2.resolve
import brimetor.BrimeTorComponentArgs
import brimetor.BrimeTorEvent
import seek.base.apply.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The employer's questions, each with its answer (or the prompt to answer it) and a chevron; a
 * question with a validation error says it must be answered. Tapping a question opens it, tapping
 * a privacy policy question's link opens the link.
 */
@Composable
fun BrimeTorView(componentArgs: BrimeTorComponentArgs, emit: (BrimeTorEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
        componentArgs.questions.forEach { question ->
            val hasError = componentArgs.validationErrors.any { it.questionId == question.id }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { emit(BrimeTorEvent.QuestionAnswerPressed(question)) }
                    .padding(vertical = BraidSpacings.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                    Text(question.text.resolve(), Typographies.TextStandardStrong)
                    // An unanswered question shows its placeholder text in the answer slot.
                    Text((question.answer ?: question.placeHolderText).resolve(), Typographies.TextStandardRegular)
                    // The link line appears only for URL single-select questions that have a link,
                    // and tapping it emits LinkPressed with that link.
                    if (question is RoleQuestion.UrlSingleSelect && question.link != null) {
                        Text(
                            question.linkText.resolve(),
                            Typographies.TextStandardRegular,
                            modifier = Modifier.clickable { emit(BrimeTorEvent.LinkPressed(question.link)) },
                        )
                    }
                    // The error text is fixed, and the error's type isn't read here.
                    if (hasError) {
                        Text(
                            stringResource(R.string.staged_apply_role_requirements_answer_required),
                            Typographies.TextSmallRegular,
                            color = ThemeTokens.TextRoles.TextRoleCritical,
                        )
                    }
                }
                // Trailing chevron after the weighted column, which takes the remaining width.
                BrimeTorChevronIcon()
            }
        }
    }
}
