/*
 * Describes the priority-apply verification query: when the viewer is a Candidate it supplies the
 * fields of the verification-nudges fragment, and the root Query adds the priority-apply-credit
 * fragment's fields depending on a variable.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.apply.data.graphql.fragment.selections.priorityApplyCreditFragmentSelections
import seek.base.apply.data.graphql.fragment.selections.verificationNudgesFragmentSelections
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLString

public object GetPriorityApplyVerificationQuerySelections {
  /**
   * The nudges fragment's fields are read only when the viewer's __typename is Candidate;
   * otherwise the viewer holds __typename alone.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Candidate",
      possibleTypes = listOf("Candidate")
    ).selections(verificationNudgesFragmentSelections.__root).build()
  )

  /**
   * The Query fragment carries a condition on the isPriorityApplyCreditRequired variable with its
   * inverted flag false, so the credit fields are selected only when that variable is true; viewer
   * is nullable and may be absent in either case.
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
    ).condition(listOf(CompiledCondition("isPriorityApplyCreditRequired",false)))
        .selections(priorityApplyCreditFragmentSelections.__root).build()
  )
}
