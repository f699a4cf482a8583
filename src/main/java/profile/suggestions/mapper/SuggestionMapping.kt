package profile.suggestions.mapper

import seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment
import seek.base.profile.data.suggestions.OnProfileSuggestionAvailabilityActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionCareerHistoryActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionClassificationActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionEducationActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionLanguagesActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionLicencesActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionPersonalDetailsActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionPersonalSummaryActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionProfileVisibilityActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionResumeActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionRightToWorkActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionSalaryActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionSkillsActionContext
import seek.base.profile.data.suggestions.OnProfileSuggestionWorkTypeActionContext
import seek.base.profile.data.suggestions.Suggestion
import seek.base.profile.data.suggestions.SuggestionAction
import seek.base.profile.data.suggestions.SuggestionActionContext
import seek.base.profile.domain.model.suggestions.SuggestionDestination
import seek.base.profile.domain.model.suggestions.Suggestion as DomainSuggestion

/**
 * Entry point for fragment data. The output keeps the input order, one entry per mapped fragment
 * suggestion, and an empty list gives an empty list.
 */
fun List<ProfileSuggestionsFragment.ProfileSuggestion>.toSuggestions(): List<Suggestion> = mapNotNull { it.toSuggestion() }

/**
 * Copies only __typename, leaving nothing else to carry. Each converter below that builds a data
 * context from __typename alone follows this same shape, so a new variant of that kind can copy
 * it.
 */
fun ProfileSuggestionsFragment.OnProfileSuggestionAvailabilityActionContext.toAvailabilityActionContext() =
  OnProfileSuggestionAvailabilityActionContext(
    __typename = __typename,
  )

/**
 * Career history is the only context that copies a field beyond __typename. Its itemId feeds
 * SuggestionDestination.TaltaTia.
 */
fun ProfileSuggestionsFragment.OnProfileSuggestionTaltaTiaActionContext.toTaltaTiaActionContext() =
  OnProfileSuggestionCareerHistoryActionContext(
    __typename = __typename,
    itemId = itemId,
  )

/**
 * One of the __typename-only converters; it is invoked from toSuggestionActionContext only when
 * the matching fragment field is non-null.
 */
fun ProfileSuggestionsFragment.OnProfileSuggestionClassificationActionContext.toClassificationActionContext() =
  OnProfileSuggestionClassificationActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionEducationActionContext.toEducationActionContext() =
  OnProfileSuggestionEducationActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionLanguagesActionContext.toLanguagesActionContext() =
  OnProfileSuggestionLanguagesActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionLicencesActionContext.toLicencesActionContext() =
  OnProfileSuggestionLicencesActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionPersonalDetailsActionContext.toPersonalDetailsActionContext() =
  OnProfileSuggestionPersonalDetailsActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionPersonalSummaryActionContext.toPersonalSummaryActionContext() =
  OnProfileSuggestionPersonalSummaryActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionProfileVisibilityActionContext.toProfileVisibilityActionContext() =
  OnProfileSuggestionProfileVisibilityActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionResumeActionContext.toResumeActionContext() =
  OnProfileSuggestionResumeActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionRightToWorkActionContext.toRightToWorkActionContext() =
  OnProfileSuggestionRightToWorkActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionSalaryActionContext.toSalaryActionContext() =
  OnProfileSuggestionSalaryActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionSkillsActionContext.toSkillsActionContext() =
  OnProfileSuggestionSkillsActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.OnProfileSuggestionWorkTypeActionContext.toWorkTypeActionContext() =
  OnProfileSuggestionWorkTypeActionContext(
    __typename = __typename,
  )

fun ProfileSuggestionsFragment.ProfileSuggestion.toSuggestion(): Suggestion = Suggestion(
  message = message,
  action = action?.toSuggestionAction(),
  trackingNudgeType = trackingNudgeType,
)

/**
 * Copies label and trackingCallToAction as they are; a null context stays null rather than
 * failing.
 */
fun ProfileSuggestionsFragment.Action.toSuggestionAction(): SuggestionAction = SuggestionAction(
  label = label,
  context = context?.toSuggestionActionContext(),
  trackingCallToAction = trackingCallToAction,
)

/**
 * Converts every variant field on its own, so any that are null stay null and more than one may be
 * set. This function does not choose between variants; that choice is left to
 * toSuggestionDestination.
 */
fun ProfileSuggestionsFragment.Context.toSuggestionActionContext(): SuggestionActionContext = SuggestionActionContext(
  onProfileSuggestionAvailabilityActionContext =
  onProfileSuggestionAvailabilityActionContext?.toAvailabilityActionContext(),
  onProfileSuggestionTaltaTiaActionContext =
  onProfileSuggestionTaltaTiaActionContext?.toTaltaTiaActionContext(),
  onProfileSuggestionClassificationActionContext =
  onProfileSuggestionClassificationActionContext?.toClassificationActionContext(),
  onProfileSuggestionEducationActionContext =
  onProfileSuggestionEducationActionContext?.toEducationActionContext(),
  onProfileSuggestionLanguagesActionContext =
  onProfileSuggestionLanguagesActionContext?.toLanguagesActionContext(),
  onProfileSuggestionLicencesActionContext =
  onProfileSuggestionLicencesActionContext?.toLicencesActionContext(),
  onProfileSuggestionPersonalDetailsActionContext =
  onProfileSuggestionPersonalDetailsActionContext?.toPersonalDetailsActionContext(),
  onProfileSuggestionPersonalSummaryActionContext =
  onProfileSuggestionPersonalSummaryActionContext?.toPersonalSummaryActionContext(),
  onProfileSuggestionProfileVisibilityActionContext =
  onProfileSuggestionProfileVisibilityActionContext?.toProfileVisibilityActionContext(),
  onProfileSuggestionResumeActionContext =
  onProfileSuggestionResumeActionContext?.toResumeActionContext(),
  onProfileSuggestionRightToWorkActionContext =
  onProfileSuggestionRightToWorkActionContext?.toRightToWorkActionContext(),
  onProfileSuggestionSalaryActionContext =
  onProfileSuggestionSalaryActionContext?.toSalaryActionContext(),
  onProfileSuggestionSkillsActionContext =
  onProfileSuggestionSkillsActionContext?.toSkillsActionContext(),
  onProfileSuggestionWorkTypeActionContext =
  onProfileSuggestionWorkTypeActionContext?.toWorkTypeActionContext(),
)

fun List<Suggestion>.toDomainSuggestions(): List<DomainSuggestion> = mapNotNull { it.toDomainSuggestion() }

// Suggestions without an action context that maps to a destination are dropped.
fun Suggestion.toDomainSuggestion(): DomainSuggestion? {
  // Three checks must all pass before a domain suggestion is built: the action must be present, it
  // must have a context, and that context must resolve to a destination.
  if (action != null) {
    val context = action.context
    if (context != null) {
      // A context can be non-null and still have every variant field null, so this result has to
      // be checked as well.
      val destination = context.toSuggestionDestination()
      if (destination != null) {
        // The arguments are positional: message, label, destination, trackingNudgeType,
        // trackingCallToAction. Reordering the domain constructor's parameters would silently swap
        // values of the same type.
        return DomainSuggestion(
          message,
          action.label,
          destination,
          trackingNudgeType,
          action.trackingCallToAction,
        )
      }
    }
  }
  // Reached when the action, its context or the resolved destination is null.
  return null
}

fun SuggestionActionContext.toSuggestionDestination(): SuggestionDestination? = when {
  onProfileSuggestionAvailabilityActionContext != null -> SuggestionDestination.Availability
  // The only destination that carries data; the itemId is passed from the data context without any
  // check.
  onProfileSuggestionTaltaTiaActionContext != null ->
    SuggestionDestination.TaltaTia(onProfileSuggestionTaltaTiaActionContext.itemId)
  onProfileSuggestionClassificationActionContext != null -> SuggestionDestination.Classification
  onProfileSuggestionEducationActionContext != null -> SuggestionDestination.Education
  onProfileSuggestionLanguagesActionContext != null -> SuggestionDestination.Languages
  onProfileSuggestionLicencesActionContext != null -> SuggestionDestination.Licences
  onProfileSuggestionPersonalDetailsActionContext != null -> SuggestionDestination.PersonalDetails
  onProfileSuggestionPersonalSummaryActionContext != null -> SuggestionDestination.PersonalSummary
  onProfileSuggestionProfileVisibilityActionContext != null -> SuggestionDestination.ProfileVisibility
  onProfileSuggestionResumeActionContext != null -> SuggestionDestination.Resume
  onProfileSuggestionRightToWorkActionContext != null -> SuggestionDestination.RightToWork
  onProfileSuggestionSalaryActionContext != null -> SuggestionDestination.Salary
  onProfileSuggestionSkillsActionContext != null -> SuggestionDestination.Skills
  // The last variant branch. Any context whose known fields are all null falls through to the else
  // branch.
  onProfileSuggestionWorkTypeActionContext != null -> SuggestionDestination.WorkType
  else -> null
}
