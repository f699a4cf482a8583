/*
 * Turns domain questions into RoleQuestion models for the role-requirements screen.
 * toRoleQuestions drops untyped questions and passes each remaining one to toRoleQuestion, which
 * picks the subtype from the type name, wraps the text as a plain string and adds an answer
 * summary from summarizeAnswers.
 */
package app.apply.question

import seek.base.apply.domain.model.rolerequirement.Answer
import seek.base.apply.domain.model.rolerequirement.ApplyQuestionType
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes

fun List<Question>.toRoleQuestions(): List<RoleQuestion> {
    // mapNotNull keeps input order and drops questions whose type is null, so the result may be
    // shorter than the input; this filter also keeps the null throw below from firing on this
    // path.
    return this.mapNotNull { question ->
        if (question.questionType != null) {
            toRoleQuestion(question)
        } else {
            null
        }
    }
}

private fun toRoleQuestion(question: Question): RoleQuestion {
    val answersSummaryStringRes = summarizeAnswers(question.answers)

    // valueOf needs the type string to match a constant name exactly, or it throws
    // IllegalArgumentException. The when is an exhaustive expression, so a new ApplyQuestionType
    // constant needs a branch here.
    return when (ApplyQuestionType.valueOf(question.questionType ?: throw NullPointerException("Question type is null"))) {
        ApplyQuestionType.Text -> RoleQuestion.Text(
            question.id,
            SimpleString(question.text),
            answersSummaryStringRes,
        )

        ApplyQuestionType.PopupSingleSelect -> RoleQuestion.PopupSingleSelect(
            question.id,
            SimpleString(question.text),
            answersSummaryStringRes,
        )

        ApplyQuestionType.InlineSingleSelect -> RoleQuestion.InlineSingleSelect(
            question.id,
            SimpleString(question.text),
            answersSummaryStringRes,
        )

        ApplyQuestionType.PopupMultiSelect -> RoleQuestion.PopupMultiSelect(
            question.id,
            SimpleString(question.text),
            answersSummaryStringRes,
        )

        ApplyQuestionType.InlineMultiSelect -> RoleQuestion.InlineMultiSelect(
            question.id,
            SimpleString(question.text),
            answersSummaryStringRes
        )

        // Only this branch passes question.html on, as the link.
        ApplyQuestionType.UrlSingleSelect -> RoleQuestion.UrlSingleSelect(
            question.id,
            SimpleString(question.text),
            answersSummaryStringRes,
            link = question.html
        )
    }
}

// Shows the single answer's text, or a count when several answers are selected.
private fun summarizeAnswers(answers: List<Answer>): StringOrRes? = when {
    answers.isEmpty() -> null
    // Example: three answers give the multiple-selected resource with argument 3, while exactly
    // one answer gives that answer's own text.
    answers.size > 1 -> ParameterizedStringResource(
        R.string.staged_apply_role_requirements_answer_multiple_selected,
        listOf(answers.size)
    )

    else -> SimpleString(answers.first().text)
}
