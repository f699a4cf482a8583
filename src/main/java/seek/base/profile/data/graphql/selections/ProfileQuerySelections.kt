/*
 * Assembles the whole profile query from fragment selections. __root selects viewer, whose
 * __viewer list holds __typename and a series of Candidate fragments, and beside viewer it spreads
 * seven Query fragments at top level. Each fragment passes in its own object's __root list, so the
 * fields defined there appear here unchanged. Apollo compares an object's __typename with a
 * fragment's possibleTypes to decide whether that fragment's fields apply.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.profile.data.graphql.fragment.selections.aldaNia2FragmentSelections
import seek.base.profile.data.graphql.fragment.selections.approachabilityFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.careerObjectivesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsNextRoleAvailabilityOptionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsNextRolePreferredClassificationOptionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsNextRoleRightToWorkOptionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsNextRoleWorkTypeOptionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsResumePrivacyDisclaimersFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsSupportedCountriesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.educationFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.languagesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.licencesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.nextRoleAvailabilityFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.nextRolePreferredClassificationFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.nextRolePreferredLocationFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.nextRoleRightsToWorkFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.nextRoleSalaryExpectationFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.nextRoleWorkTypeFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.personalDetailsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileSuggestionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileVerificationsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileVisibility2FragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileVisibilityOptionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.publicProfileFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.referenceChecksFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.resumesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.skills2FragmentSelections
import seek.base.profile.data.graphql.fragment.selections.suggestedSkillsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.taltaTiaFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.verifiedIdentityFragmentSelections

/**
 * Holds a private __viewer list for the viewer's contents and the public __root that is the entry
 * point for the whole query. Kotlin initialises object properties in declaration order, so
 * __viewer is built before __root reads it. Each imported fragment object is a Kotlin object
 * initialised on first access, so the first read of __root here also builds every fragment list it
 * references.
 */
public object ProfileQuerySelections {
  /**
   * __typename is required and comes first; every entry below has typeCondition and possibleTypes
   * set to Candidate, so all of them apply when the viewer's __typename is Candidate. Fields from
   * all fragments merge into one viewer object, so under GraphQL's merge rule two fragments
   * selecting the same response name must agree on its arguments and shape. Example: the
   * preferred-location fragment passes languageCode and zone, so this query's operation must
   * declare both variables. Leaving a section's entry out drops its fields from this compiled
   * shape.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(personalDetailsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(careerObjectivesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(nextRoleAvailabilityFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(nextRolePreferredClassificationFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(nextRolePreferredLocationFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(profileVisibility2FragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(publicProfileFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(approachabilityFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(educationFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(taltaTiaFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(licencesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(nextRoleRightsToWorkFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(nextRoleSalaryExpectationFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(resumesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(skills2FragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(suggestedSkillsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(nextRoleWorkTypeFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(languagesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(verifiedIdentityFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(profileVerificationsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(aldaNia2FragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(profileSuggestionsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(referenceChecksFragmentSelections.__root).build()
  )

  /**
   * viewer is a nullable Candidate; when it is null the whole __viewer block, with every Candidate
   * fragment, is absent, while the Query fragments still apply because they hang off the root.
   * Their typeCondition and possibleTypes are Query, so their fields sit beside viewer at top
   * level. Example: a response with viewer null but the Query fragments filled is valid by this
   * shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ObjectType.Builder("Candidate").build()).selections(__viewer).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(profileVisibilityOptionsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsNextRoleRightToWorkOptionsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsNextRoleAvailabilityOptionsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsNextRolePreferredClassificationOptionsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsNextRoleWorkTypeOptionsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsResumePrivacyDisclaimersFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsSupportedCountriesFragmentSelections.__root).build()
  )
}
