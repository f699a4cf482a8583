/*
 * Describes the careerObjectives selection. The CareerObjectives object itself may be null, but
 * when present its personalStatement string is non-null.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

object careerObjectivesFragmentSelections {
  private val careerObjectives: List<CompiledSelection> = listOf(
    CompiledField.Builder("personalStatement", GraphQLString.type.notNull()).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("careerObjectives", ObjectType.Builder("CareerObjectives").build()).selections(careerObjectives).build()
    )
}
