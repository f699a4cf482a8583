/*
 * Holds the compiled selections of the career objectives mutation: the nullable payload carries
 * nullable careerObjectives whose personalStatement is non-null, so a statement is present
 * whenever its parent object is.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object UpdateCareerObjectivesMutationSelections {
  private val __updateCareerObjectives_careerObjectives: List<CompiledSelection> = listOf(
    CompiledField.Builder("personalStatement", GraphQLString.type.notNull()).build()
  )

  /**
   * Types here are built in place as ObjectType values named after the schema types rather than
   * taken from generated type classes.
   */
  private val __updateCareerObjectives: List<CompiledSelection> = listOf(
    CompiledField.Builder("careerObjectives", ObjectType.Builder("CareerObjectives").build()).selections(__updateCareerObjectives_careerObjectives).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateCareerObjectives", ObjectType.Builder("UpdateCareerObjectivesPayload").build()).selections(__updateCareerObjectives).build()
  )
}
