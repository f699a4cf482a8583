/*
 * Describes the Apollo selections for profileSuggestions, where each suggestion has a message, a
 * tracking nudge type and an optional action whose context is polymorphic. The context list
 * selects __typename and then fourteen fragments keyed by type name. Only the TaltaTia fragment
 * adds a field, itemId; the other thirteen select just __typename. Leaf lists are declared first
 * and composed upward through context, action and profileSuggestions into __root, since object
 * properties initialize in declaration order.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileSuggestion
import seek.base.graphql.data.type.ProfileSuggestionAction
import seek.base.graphql.data.type.ProfileSuggestionActionContext

/**
 * __root is the only public member; every other list feeds into it.
 */
object profileSuggestionsFragmentSelections {
   
  /**
   * Selects only __typename, so matching this fragment adds nothing beyond the type name already
   * read at the context level. The same holds for every context fragment except the TaltaTia one.
   */
  private val onProfileSuggestionAvailabilityActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  /**
   * The only context fragment with data of its own, and its itemId is nullable. For example, a
   * context typed ProfileSuggestionTaltaTiaActionContext yields __typename plus itemId, while one
   * typed ProfileSuggestionSkillsActionContext yields only __typename.
   */
  private val onProfileSuggestionTaltaTiaActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("itemId", GraphQLString.type)
    .build()
  )

  private val onProfileSuggestionClassificationActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionEducationActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionLanguagesActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionLicencesActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionPersonalDetailsActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionPersonalSummaryActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionProfileVisibilityActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionResumeActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionRightToWorkActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionSalaryActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  private val onProfileSuggestionSkillsActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Last of the per-type lists. A new context type needs both its own list here and a matching
   * fragment entry in context.
   */
  private val onProfileSuggestionWorkTypeActionContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Each fragment's type condition and possible-types list name the same single type, so a
   * fragment applies only when __typename equals that exact name. A context whose __typename is
   * not listed matches no fragment and carries only its type name.
   */
  private val context: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledFragment.Builder("ProfileSuggestionAvailabilityActionContext", listOf("ProfileSuggestionAvailabilityActionContext"))
    .selections(onProfileSuggestionAvailabilityActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionTaltaTiaActionContext", listOf("ProfileSuggestionTaltaTiaActionContext"))
    .selections(onProfileSuggestionTaltaTiaActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionClassificationActionContext", listOf("ProfileSuggestionClassificationActionContext"))
    .selections(onProfileSuggestionClassificationActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionEducationActionContext", listOf("ProfileSuggestionEducationActionContext"))
    .selections(onProfileSuggestionEducationActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionLanguagesActionContext", listOf("ProfileSuggestionLanguagesActionContext"))
    .selections(onProfileSuggestionLanguagesActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionLicencesActionContext", listOf("ProfileSuggestionLicencesActionContext"))
    .selections(onProfileSuggestionLicencesActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionPersonalDetailsActionContext", listOf("ProfileSuggestionPersonalDetailsActionContext"))
    .selections(onProfileSuggestionPersonalDetailsActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionPersonalSummaryActionContext", listOf("ProfileSuggestionPersonalSummaryActionContext"))
    .selections(onProfileSuggestionPersonalSummaryActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionProfileVisibilityActionContext", listOf("ProfileSuggestionProfileVisibilityActionContext"))
    .selections(onProfileSuggestionProfileVisibilityActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionResumeActionContext", listOf("ProfileSuggestionResumeActionContext"))
    .selections(onProfileSuggestionResumeActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionRightToWorkActionContext", listOf("ProfileSuggestionRightToWorkActionContext"))
    .selections(onProfileSuggestionRightToWorkActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionSalaryActionContext", listOf("ProfileSuggestionSalaryActionContext"))
    .selections(onProfileSuggestionSalaryActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionSkillsActionContext", listOf("ProfileSuggestionSkillsActionContext"))
    .selections(onProfileSuggestionSkillsActionContext)
    .build(),
    CompiledFragment.Builder("ProfileSuggestionWorkTypeActionContext", listOf("ProfileSuggestionWorkTypeActionContext"))
    .selections(onProfileSuggestionWorkTypeActionContext)
    .build()
  )

  /**
   * Context is nullable, so an action may have no context at all, while label and
   * trackingCallToAction are always expected.
   */
  private val action: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("context", ProfileSuggestionActionContext.type)
    .selections(context)
    .build(),
    CompiledField.Builder("trackingCallToAction", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Action is nullable, so a suggestion can come back without any action, while message and
   * trackingNudgeType are non-null.
   */
  private val profileSuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("action", ProfileSuggestionAction.type)
    .selections(action)
    .build(),
    CompiledField.Builder("trackingNudgeType", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Unlike the salary and work-type roots, the outer list here is nullable, so profileSuggestions
   * may be null as a whole, but any list that does come back holds no null items. Both arguments
   * join the cache key, so changing zone or languageCode reads a separate entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileSuggestions", ProfileSuggestion.type.notNull().list())
    .arguments(listOf(
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    ))
    .selections(profileSuggestions)
    .build()
  )
}
