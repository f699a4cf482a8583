/*
 * Describes the profile-apply query as one tree rooted in __root: the root selects __typename, the
 * nullable viewer and three Query-level fragments, while the viewer list spreads eleven Candidate
 * fragments whose fields merge into one viewer object. Every viewer fragment has the same type
 * condition, so all of them apply together once the viewer's __typename is Candidate, and only the
 * avatar fragment is further gated by a variable. The fragment lists come from the imported
 * fragment selection objects through their __root lists, so changing one of those objects changes
 * this query's shape too.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLString
import seek.base.profile.data.graphql.fragment.selections.approachabilityFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsResumePrivacyDisclaimersFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.constantsSupportedCountriesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.educationFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.licencesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.personalDetailsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileAvatarFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileVisibility2FragmentSelections
import seek.base.profile.data.graphql.fragment.selections.profileVisibilityOptionsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.referenceChecksFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.resumesFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.skillsFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.taltaTiaFragmentSelections
import seek.base.profile.data.graphql.fragment.selections.verifiedIdentityFragmentSelections

public object GetProfileApplyQuerySelections {
  /**
   * Ten unconditional Candidate fragments are followed by the avatar one; if the viewer's
   * __typename is anything other than Candidate, none of their fields are read and the viewer
   * holds only __typename. The avatar fragment's condition on isApplyProfileAvatarEnabled has its
   * inverted flag false, so avatar fields are selected only when that variable is true.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(personalDetailsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(profileVisibility2FragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(approachabilityFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(verifiedIdentityFragmentSelections.__root).build(),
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
    ).selections(skillsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(resumesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(referenceChecksFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).condition(listOf(CompiledCondition("isApplyProfileAvatarEnabled",false))).selections(profileAvatarFragmentSelections.__root).build()
  )

  /**
   * The three Query fragments apply whenever the root's __typename is Query and carry no
   * condition; they sit beside viewer rather than under it, so their fields are read even when
   * viewer is null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "viewer",
      type = Candidate.type
    ).selections(__viewer).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsResumePrivacyDisclaimersFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(constantsSupportedCountriesFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Query",
      possibleTypes = listOf("Query")
    ).selections(profileVisibilityOptionsFragmentSelections.__root).build()
  )
}
