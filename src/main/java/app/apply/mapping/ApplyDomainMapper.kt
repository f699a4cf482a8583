/*
 * Turns the data-layer job-application response into domain models for the apply flow.
 * toJobApplicationDetails is the entry point and calls the other functions here. Question type
 * strings written by ApplyDataMapper are resolved by exact match against QuestionnaireType names.
 * A string with no match gives an empty apply question type and makes the details carry the
 * unhandled_question_type fallback reason. Previously given answers are split off into their own
 * list, separate from the question definitions.
 */
package app.apply.mapping

import seek.base.apply.data.model.JobApplicationProcessResponse
import seek.base.apply.data.model.VerificationType
import seek.base.apply.data.model.rolerequirement.ApplicationQuestionnaire
import seek.base.apply.domain.model.FallbackReasonType
import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.apply.domain.model.Links
import seek.base.apply.domain.model.RequiredVerification
import seek.base.apply.domain.model.RequiredVerifications
import seek.base.apply.domain.model.document.CandidateDetails
import seek.base.apply.domain.model.document.WrittenDocument
import seek.base.apply.domain.model.rolerequirement.Answer
import seek.base.apply.domain.model.rolerequirement.ApplyQuestionType
import seek.base.apply.domain.model.rolerequirement.Option
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.apply.domain.model.rolerequirement.QuestionnaireAnswer
import seek.base.apply.domain.model.rolerequirement.QuestionnaireType
import seek.base.apply.domain.model.rolerequirement.RoleRequirements

/**
 * The type string is looked up by exact enum name. For example, "OnSingleChoiceQuestion" becomes
 * the toString of PopupSingleSelect, while an unknown string such as "Question" becomes "".
 */
fun String.toApplyQuestionType(): String {
    return when (QuestionnaireType.values().firstOrNull { it.name == this }) {
        QuestionnaireType.OnFreeTextQuestion -> ApplyQuestionType.Text.toString()
        QuestionnaireType.OnSingleChoiceQuestion -> ApplyQuestionType.PopupSingleSelect.toString()
        QuestionnaireType.OnMultipleChoiceQuestion -> ApplyQuestionType.PopupMultiSelect.toString()
        QuestionnaireType.OnPrivacyPolicyQuestion -> ApplyQuestionType.UrlSingleSelect.toString()
        null -> ""
    }
}

/**
 * This returns true only for the free-text and multiple-choice type names. Unknown strings give
 * false.
 */
fun String.isFreeTextOrMultiSelect(): Boolean {
    return when (QuestionnaireType.values().firstOrNull { it.name == this }) {
        QuestionnaireType.OnFreeTextQuestion, QuestionnaireType.OnMultipleChoiceQuestion -> true
        else -> false
    }
}

/**
 * This is true when at least one question's type string matches no QuestionnaireType name. An
 * empty questionnaire gives false.
 */
fun ApplicationQuestionnaire.hasUnhandledQuestionType(): Boolean {
    return questionnaire.any { QuestionnaireType.values().firstOrNull { item -> item.name == it.questionTypeField } == null  }
}

/**
 * Missing documents give selectionCriteriaRequired false and null cover-letter fields. A null
 * fallbackUrl becomes an empty link. fallbackReason is set only when a questionnaire exists and
 * holds an unhandled type. A null questionnaire still yields RoleRequirements, with empty lists.
 */
internal fun JobApplicationProcessResponse.toJobApplicationDetails(jobId: Int) = JobApplicationDetails(
    jobId = jobId,
    selectionCriteriaRequired = documents?.selectionCriteriaRequired ?: false,
    candidateDetails = CandidateDetails(
        lastWrittenCoverLetter = WrittenDocument(
            null,
            self = documents?.lastWrittenCoverLetter?.url,
            writtenText = documents?.lastWrittenCoverLetter?.content
        )
    ),
    fallbackReason = if (questionnaire?.hasUnhandledQuestionType() == true) FallbackReasonType.unhandled_question_type else null,
    roleRequirements = questionnaire.toRoleRequirements(),
    links = Links(fallbackUrl.orEmpty()),
    lastAppliedResumeIdPrefill = documents?.lastAppliedResumeIdPrefill,
    requiredVerifications = requiredVerifications?.toDomainRequiredVerifications()
)

fun seek.base.apply.data.model.RequiredVerifications.toDomainRequiredVerifications() = RequiredVerifications(
    trackingCorrelationId = trackingCorrelationId,
    verifications = verifications.map {
        // The when is used as an expression, so it must cover every VerificationType. Adding a new
        // type stops compilation here until it is mapped.
        when (it.verificationType) {
            VerificationType.RIGHT_TO_WORK -> RequiredVerification.RightToWorkVerification(it.countryLabel, it.nudgeUrl)
            VerificationType.IDENTITY -> RequiredVerification.IdentityVerification(it.countryLabel, it.nudgeUrl)
        }
    }
)

/**
 * This copies each answer's id, text and uri in order.
 */
fun seek.base.apply.data.model.rolerequirement.QuestionnaireAnswer.toDomainQuestionnaireAnswer() = QuestionnaireAnswer(
    questionId = questionId,
    answers = answers.map { answer -> Answer(answer.id, answer.text, answer.uri) }
)

/**
 * Options get "" for a missing text or id and always start unselected. Each Question's answers is
 * empty, because earlier answers go to previouslyAnsweredQuestionnaire instead. That list keeps
 * only questions that have a single answer or at least one lastAnswer, and a single answer takes
 * precedence. For example, a single-choice question answered once gives a one-element answer list.
 * A multiple-choice question with two lastAnswers gives two answers, and an unanswered free-text
 * question is left out.
 */
fun ApplicationQuestionnaire?.toRoleRequirements() = RoleRequirements(
    questionnaire = this?.questionnaire?.map { question ->
        Question(
            id = question.id,
            text = question.questionText,
            options = question.options.map { option ->
                Option(
                    text = option.text.orEmpty(),
                    selected = false,
                    id = option.id.orEmpty(),
                    uri = option.uri,
                )
            },
            questionType = question.questionTypeField.toApplyQuestionType(),
            html = question.url,
            answers = emptyList(),
            isFreeTextOrMultiSelect = question.questionTypeField.isFreeTextOrMultiSelect()
        )
    } ?: emptyList(),
    previouslyAnsweredQuestionnaire = this?.questionnaire
        ?.filter { question ->
            question.answer != null || question.lastAnswers.isNotEmpty()
        }
        ?.map { question ->
            question.answer?.let { lastAnswer ->
                QuestionnaireAnswer(
                    question.id,
                    listOf(Answer(lastAnswer.id, lastAnswer.text, lastAnswer.uri))
                )
            } ?: QuestionnaireAnswer(
                question.id,
                question.lastAnswers.map { answer ->
                    Answer(
                        answer.id,
                        answer.text,
                        answer.uri
                    )
                }
            )
        }
        ?: emptyList(),
)
