/*
 * Holds the decoded profile suggestions selection as nested immutable data classes. The top level
 * is a nullable list of suggestions, and each suggestion has a message, an optional action and a
 * tracking type. An action's optional Context carries the raw __typename plus one nullable slot
 * for each known context type. The adapter fills at most one slot, the one whose type name
 * matches.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * profileSuggestions is null when the JSON field is null or never appears; an empty JSON array
 * gives an empty list instead.
 */
public data class ProfileSuggestionsFragment(
  public val profileSuggestions: List<ProfileSuggestion>?,
) : Fragment.Data {
  public data class OnProfileSuggestionAvailabilityActionContext(
    public val __typename: String,
  )

  /**
   * Unlike the other context classes, which hold only __typename, this one also keeps a nullable
   * itemId read from the same JSON object.
   */
  public data class OnProfileSuggestionTaltaTiaActionContext(
    public val __typename: String,
    public val itemId: String?,
  )

  public data class OnProfileSuggestionClassificationActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionEducationActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionLanguagesActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionLicencesActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionPersonalDetailsActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionPersonalSummaryActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionProfileVisibilityActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionResumeActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionRightToWorkActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionSalaryActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionSkillsActionContext(
    public val __typename: String,
  )

  public data class OnProfileSuggestionWorkTypeActionContext(
    public val __typename: String,
  )

  /**
   * __typename is always set, and the fourteen nullable fields act as a type switch, so callers
   * check which one is non-null. All fourteen stay null when the typename matches none of the
   * fourteen names.
   */
  public data class Context(
    public val __typename: String,
    public val onProfileSuggestionAvailabilityActionContext: OnProfileSuggestionAvailabilityActionContext?,
    public val onProfileSuggestionTaltaTiaActionContext: OnProfileSuggestionTaltaTiaActionContext?,
    public val onProfileSuggestionClassificationActionContext: OnProfileSuggestionClassificationActionContext?,
    public val onProfileSuggestionEducationActionContext: OnProfileSuggestionEducationActionContext?,
    public val onProfileSuggestionLanguagesActionContext: OnProfileSuggestionLanguagesActionContext?,
    public val onProfileSuggestionLicencesActionContext: OnProfileSuggestionLicencesActionContext?,
    public val onProfileSuggestionPersonalDetailsActionContext: OnProfileSuggestionPersonalDetailsActionContext?,
    public val onProfileSuggestionPersonalSummaryActionContext: OnProfileSuggestionPersonalSummaryActionContext?,
    public val onProfileSuggestionProfileVisibilityActionContext: OnProfileSuggestionProfileVisibilityActionContext?,
    public val onProfileSuggestionResumeActionContext: OnProfileSuggestionResumeActionContext?,
    public val onProfileSuggestionRightToWorkActionContext: OnProfileSuggestionRightToWorkActionContext?,
    public val onProfileSuggestionSalaryActionContext: OnProfileSuggestionSalaryActionContext?,
    public val onProfileSuggestionSkillsActionContext: OnProfileSuggestionSkillsActionContext?,
    public val onProfileSuggestionWorkTypeActionContext: OnProfileSuggestionWorkTypeActionContext?,
  )

  /**
   * label and trackingCallToAction are required strings; a missing context is kept as null rather
   * than as an empty Context.
   */
  public data class Action(
    public val label: String,
    public val context: Context?,
    public val trackingCallToAction: String,
  )

  /**
   * message and trackingNudgeType must be present in the JSON, while action may be null.
   */
  public data class ProfileSuggestion(
    public val message: String,
    public val action: Action?,
    public val trackingNudgeType: String,
  )
}
