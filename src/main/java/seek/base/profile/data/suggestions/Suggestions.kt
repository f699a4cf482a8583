/*
 * Holds profile suggestions as parsed from the server. A Suggestion may have no action, and an
 * action may have no context. The context holds one nullable field per profile section; the field
 * that is set tells where the suggestion leads. Every context class carries __typename, the
 * GraphQL type name.
 */
package seek.base.profile.data.suggestions

import androidx.annotation.Keep

/**
 * A profile suggestion as the server sends it: a message, and an action whose context names the
 * section it leads to.
 */
@Keep
data class Suggestion(
    val message: String,
    val action: SuggestionAction?,
    val trackingNudgeType: String,
)

/**
 * Holds the button text, the optional context that picks the section, and the value sent with
 * tracking when the action is used.
 */
@Keep
data class SuggestionAction(
    val label: String,
    val context: SuggestionActionContext?,
    val trackingCallToAction: String,
)

/**
 * One field per kind of context; the one that is set tells the section.
 */
@Keep
data class SuggestionActionContext(
    val onProfileSuggestionAvailabilityActionContext: OnProfileSuggestionAvailabilityActionContext?,
    val onProfileSuggestionTaltaTiaActionContext: OnProfileSuggestionCareerHistoryActionContext?,
    val onProfileSuggestionClassificationActionContext: OnProfileSuggestionClassificationActionContext?,
    val onProfileSuggestionEducationActionContext: OnProfileSuggestionEducationActionContext?,
    val onProfileSuggestionLanguagesActionContext: OnProfileSuggestionLanguagesActionContext?,
    val onProfileSuggestionLicencesActionContext: OnProfileSuggestionLicencesActionContext?,
    val onProfileSuggestionPersonalDetailsActionContext: OnProfileSuggestionPersonalDetailsActionContext?,
    val onProfileSuggestionPersonalSummaryActionContext: OnProfileSuggestionPersonalSummaryActionContext?,
    val onProfileSuggestionProfileVisibilityActionContext: OnProfileSuggestionProfileVisibilityActionContext?,
    val onProfileSuggestionResumeActionContext: OnProfileSuggestionResumeActionContext?,
    val onProfileSuggestionRightToWorkActionContext: OnProfileSuggestionRightToWorkActionContext?,
    val onProfileSuggestionSalaryActionContext: OnProfileSuggestionSalaryActionContext?,
    val onProfileSuggestionSkillsActionContext: OnProfileSuggestionSkillsActionContext?,
    val onProfileSuggestionWorkTypeActionContext: OnProfileSuggestionWorkTypeActionContext?,
)

/**
 * This context and every one below, except the career history one, carries only its type name, so
 * the set field of SuggestionActionContext is the whole meaning.
 */
@Keep
data class OnProfileSuggestionAvailabilityActionContext(
    val __typename: String,
)

/**
 * Typed as career history but held in the TaltaTia field, this is the only context with a payload.
 * itemId names the item to open, or is null for the section as a whole.
 */
@Keep
data class OnProfileSuggestionCareerHistoryActionContext(
    val __typename: String,
    val itemId: String?,
)

@Keep
data class OnProfileSuggestionClassificationActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionEducationActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionLanguagesActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionLicencesActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionPersonalDetailsActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionPersonalSummaryActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionProfileVisibilityActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionResumeActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionRightToWorkActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionSalaryActionContext(
    val __typename: String,
)

@Keep
data class OnProfileSuggestionSkillsActionContext(
    val __typename: String,
)

/**
 * Each of the 14 context classes fills exactly one field of SuggestionActionContext.
 */
@Keep
data class OnProfileSuggestionWorkTypeActionContext(
    val __typename: String,
)
