/*
 * Turns the GraphQL job-application-process result into the data-layer response model, one
 * extension function per nested part of the result. The entry function builds the response, and
 * each nested part becomes null when the process or that part is missing. Each question becomes an
 * ApplicationQuestion whose questionTypeField is the simple name of the fragment class it came
 * from, such as "OnSingleChoiceQuestion". ApplyDomainMapper matches that string against
 * QuestionnaireType entry names, so the two files must use the same names.
 */
package app.apply.mapping

import seek.base.apply.data.graphql.GetJobApplicationProcessQuery
import seek.base.apply.data.model.JobApplicationProcessResponse
import seek.base.apply.data.model.RequiredVerification
import seek.base.apply.data.model.RequiredVerifications
import seek.base.apply.data.model.VerificationType
import seek.base.apply.data.model.document.ApplicationDocuments
import seek.base.apply.data.model.document.LastWrittenCoverLetter
import seek.base.apply.data.model.rolerequirement.Answer
import seek.base.apply.data.model.rolerequirement.ApplicationQuestion
import seek.base.apply.data.model.rolerequirement.ApplicationQuestionOption
import seek.base.apply.data.model.rolerequirement.ApplicationQuestionnaire

/**
 * Every section goes through safe calls, so a null jobApplicationProcess gives a response with all
 * four fields null instead of failing.
 */
fun GetJobApplicationProcessQuery.Data.toJobApplicationProcessResponse() = JobApplicationProcessResponse(
    documents = this.jobApplicationProcess?.documents?.toApplicationDocuments(),
    questionnaire = this.jobApplicationProcess?.questionnaire?.toApplicationQuestionnaire(),
    fallbackUrl = this.jobApplicationProcess?.fallbackUrl,
    requiredVerifications = this.jobApplicationProcess?.requiredVerifications?.toDataRequiredVerifications()
)

fun GetJobApplicationProcessQuery.RequiredVerifications.toDataRequiredVerifications() = RequiredVerifications(
    trackingCorrelationId = trackingCorrelationId,
    verifications = verifications.mapNotNull {
        // mapNotNull drops entries that are neither fragment type. The right-to-work branch is
        // tested first, so an entry carrying both fragments becomes a RIGHT_TO_WORK verification.
        val onRequiredRtwVerification = it.onRequiredRtwVerification
        val onRequiredIdentityVerification =it.onRequiredIdentityVerification
        when {
            onRequiredRtwVerification != null -> RequiredVerification(VerificationType.RIGHT_TO_WORK, onRequiredRtwVerification.countryLabel.label, onRequiredRtwVerification.nudgeUrl)
            onRequiredIdentityVerification != null -> RequiredVerification(VerificationType.IDENTITY, onRequiredIdentityVerification.countryLabel.label, onRequiredIdentityVerification.nudgeUrl)
            else -> null
        }
    }
)

fun GetJobApplicationProcessQuery.Documents.toApplicationDocuments() = ApplicationDocuments(
    lastWrittenCoverLetter = lastWrittenCoverLetter?.toLastWrittenCoverLetter(),
    lastAppliedResumeIdPrefill = lastAppliedResumeIdPrefill,
    selectionCriteriaRequired = selectionCriteriaRequired
)

fun GetJobApplicationProcessQuery.LastWrittenCoverLetter.toLastWrittenCoverLetter() = LastWrittenCoverLetter(content = content, url = url)

/**
 * Free-text questions carry no options or answers. Their type string "OnFreeTextQuestion" must
 * equal a QuestionnaireType name, or the domain mapper treats the question as unhandled.
 */
fun GetJobApplicationProcessQuery.OnFreeTextQuestion.toFreeTextQuestion() = ApplicationQuestion(
    id = id,
    questionText = text,
    questionTypeField = GetJobApplicationProcessQuery.OnFreeTextQuestion::class.java.simpleName
)

fun GetJobApplicationProcessQuery.OnMultipleChoiceQuestion.toMultipleChoiceQuestion() = ApplicationQuestion(
    id = id,
    questionText = text,
    questionTypeField = GetJobApplicationProcessQuery.OnMultipleChoiceQuestion::class.java.simpleName,
    options = options.map { option ->
            ApplicationQuestionOption(
                id = option.id,
                text = option.text,
                uri = option.uri
            )
    },
    lastAnswers = lastAnswers?.map {
        // A null lastAnswers becomes an empty list. The domain mapper can then test it with
        // isNotEmpty without a null check.
        Answer(
            id = it.id,
            text = it.text,
            uri = it.uri
        )
    } ?: emptyList()
)

/**
 * This is the only mapper that copies a url. The domain side exposes that url as the question's
 * html, and no previous answer is carried over for this kind.
 */
fun GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion.toPrivacyPolicyQuestion() = ApplicationQuestion(
    id = id,
    questionText = text,
    questionTypeField = GetJobApplicationProcessQuery.OnPrivacyPolicyQuestion::class.java.simpleName,
    url = url,
    options = options.map { option ->
        ApplicationQuestionOption(
            id = option.id,
            text = option.text,
            uri = option.uri
        )
    }
)

fun GetJobApplicationProcessQuery.OnSingleChoiceQuestion.toSingleChoiceQuestion() = ApplicationQuestion(
    id = id,
    questionText = text,
    questionTypeField = GetJobApplicationProcessQuery.OnSingleChoiceQuestion::class.java.simpleName,
    options = options.map { option ->
        ApplicationQuestionOption(
            id = option.id,
            text = option.text,
            uri = option.uri
        )
    },
    answer = lastAnswer?.let {
        // A single-choice question keeps at most one previous answer in answer, which stays null
        // when nothing was answered before. Multiple choice instead fills lastAnswers.
        Answer(
            id = it.id,
            text = it.text,
            uri = it.uri
        )
    }
)

/**
 * Every incoming question adds exactly one entry, in the same order, so three questions always
 * give three entries. The when takes the first non-null fragment, with single choice checked
 * first. The placeholder's type string "Question" matches no QuestionnaireType name, so
 * hasUnhandledQuestionType later returns true for the whole questionnaire.
 */
fun GetJobApplicationProcessQuery.Questionnaire.toApplicationQuestionnaire(): ApplicationQuestionnaire {
    val questionList = mutableListOf<ApplicationQuestion>()
    questions.forEach {
        when {
            it.onSingleChoiceQuestion != null -> questionList.add(it.onSingleChoiceQuestion.toSingleChoiceQuestion())
            it.onMultipleChoiceQuestion != null -> questionList.add(it.onMultipleChoiceQuestion.toMultipleChoiceQuestion())
            it.onPrivacyPolicyQuestion != null -> questionList.add(it.onPrivacyPolicyQuestion.toPrivacyPolicyQuestion())
            it.onFreeTextQuestion != null -> questionList.add(it.onFreeTextQuestion.toFreeTextQuestion())
            // Unknown question kinds get a placeholder typed with the generic question class name
            else -> questionList.add(ApplicationQuestion(
                id = "",
                questionText = "",
                questionTypeField = GetJobApplicationProcessQuery.Question::class.java.simpleName
            ))
        }
    }
    // The questionnaire itself is also tagged with its fragment class name, "Questionnaire".
    return ApplicationQuestionnaire(
        questionnaire = questionList,
        questionTypeField = GetJobApplicationProcessQuery.Questionnaire::class.java.simpleName
    )
}
