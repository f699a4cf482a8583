/*
 * Turns domain role-requirement Question models into ScreenQuestion states for the UI.
 * toScreenQuestion parses the question's type string into ApplyQuestionType and hands the question
 * to one builder per type. Each builder wraps the question text in SimpleString and converts
 * answers and options through the shared list mappers below. The single-select, free-text and URL
 * builders use toSingleAnswerState, which rejects more than one answer, while the multi-select
 * builders keep every answer in order.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements

import questionscreen.ScreenQuestion
import questionstate.AnswerState
import questionstate.OptionState
import seek.base.apply.domain.model.rolerequirement.Answer
import seek.base.apply.domain.model.rolerequirement.ApplyQuestionType
import seek.base.apply.domain.model.rolerequirement.Option
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringResource
import textfield.TextFieldState
import validation.ValidationOptions

fun Question.toInlineMultiSelectScreen(): ScreenQuestion.MultiSelect.Inline {
    return ScreenQuestion.MultiSelect.Inline(
        id = id,
        text = SimpleString(text),
        answers = answers.toAnswerStates(),
        options = options.toOptionStates(),
    )
}

fun Question.toPopupMultiSelectScreen(): ScreenQuestion.MultiSelect.Popup {
    return ScreenQuestion.MultiSelect.Popup(
        id = id,
        text = SimpleString(text),
        answers = answers.toAnswerStates(),
        options = options.toOptionStates(),
    )
}

/**
 * Each option keeps its id, text and selected flag, and its uri becomes imageUrl, in list order.
 */
fun List<Option>.toOptionStates(): List<OptionState> {
    return map {
        OptionState(
            text = it.text,
            selected = it.selected,
            id = it.id,
            imageUrl = it.uri
        )
    }
}

/**
 * No answers gives null and exactly one gives its state; two or more throw IllegalStateException,
 * so answers [a, b] fail rather than quietly keeping a.
 */
fun List<Answer>.toSingleAnswerState(): AnswerState? {
    if (isEmpty()) return null

    if (size != 1) {
        error("Multiple answers found for single answer question")
    }

    val answer = first()
    return AnswerState(
        id = answer.id,
        text = answer.text,
        imageUrl = answer.uri,
    )
}

fun List<Answer>.toAnswerStates(): List<AnswerState> {
    if (isEmpty()) return emptyList()

    return map {
        AnswerState(
            id = it.id,
            text = it.text,
            imageUrl = it.uri,
        )
    }
}

fun Question.toScreenQuestion(): ScreenQuestion {
    // A null type throws IllegalArgumentException with this message before valueOf runs.
    requireNotNull(questionType) {
        "Question type is null"
    }

    // valueOf needs an exact constant name, so "text" instead of "Text" throws
    // IllegalArgumentException; because the when has no else branch, it must cover every
    // ApplyQuestionType constant, and any new constant needs its own branch here.
    val result = when (ApplyQuestionType.valueOf(questionType!!)) {
        ApplyQuestionType.Text -> toFreeTextScreen()
        ApplyQuestionType.PopupSingleSelect -> toPopupSingleSelectScreen()
        ApplyQuestionType.InlineSingleSelect -> toInlineSingleSelectScreen()
        ApplyQuestionType.PopupMultiSelect -> toPopupMultiSelectScreen()
        ApplyQuestionType.InlineMultiSelect -> toInlineMultiSelectScreen()
        ApplyQuestionType.UrlSingleSelect -> toUrlSingleSelectScreen()
    }

    return result
}

fun Question.toInlineSingleSelectScreen(): ScreenQuestion.SingleSelect.Inline {
    return ScreenQuestion.SingleSelect.Inline(
        id = id,
        text = SimpleString(text),
        answer = answers.toSingleAnswerState(),
        options = options.toOptionStates(),
    )
}

fun Question.toPopupSingleSelectScreen(): ScreenQuestion.SingleSelect.Popup {
    return ScreenQuestion.SingleSelect.Popup(
        id = id,
        text = SimpleString(text),
        answer = answers.toSingleAnswerState(),
        options = options.toOptionStates()
    )
}

@Suppress("MagicNumber")
fun Question.toFreeTextScreen(): ScreenQuestion.FreeText {
    // Answers are capped at 1000 characters, and the field starts empty even when an existing
    // answer is passed as answer.
    val maxLength = 1000
    return ScreenQuestion.FreeText(
        id = id,
        text = SimpleString(text),
        answer = answers.toSingleAnswerState(),
        hint = StringResource(R.string.staged_apply_role_requirements_answer_free_text_hint),
        textFieldState = TextFieldState(
            initialValue = "",
            validation = ValidationOptions(maxLength = maxLength)
        )
    )
}

/**
 * Like the single-select builders, this also carries the question's html alongside the options.
 */
fun Question.toUrlSingleSelectScreen(): ScreenQuestion.UrlSingleSelect {
    return ScreenQuestion.UrlSingleSelect(
        id = id,
        text = SimpleString(text),
        html = html,
        answer = answers.toSingleAnswerState(),
        options = options.toOptionStates(),
    )
}
