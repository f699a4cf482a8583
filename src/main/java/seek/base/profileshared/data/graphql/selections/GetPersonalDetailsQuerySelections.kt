/*
 * Describes the fields GetPersonalDetails selects. It selects a nullable viewer of type Candidate,
 * holding a non-null __typename plus the personal details fragment's selections.
 */
package seek.base.profileshared.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLString
import seek.base.profile.data.graphql.fragment.selections.personalDetailsFragmentSelections

public object GetPersonalDetailsQuerySelections {
  /**
   * The fragment's selections apply only when the viewer's typename is Candidate.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Candidate", listOf("Candidate")).selections(personalDetailsFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(__viewer).build()
  )
}
