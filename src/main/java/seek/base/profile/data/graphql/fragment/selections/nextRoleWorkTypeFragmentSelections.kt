/*
 * Declares the compiled selection for workTypes, a non-null list of non-null items, each with an
 * integer id and a description, requested with the languageCode variable.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.WorkType

object nextRoleWorkTypeFragmentSelections {
   
  private val workTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Because languageCode is a field argument, results for different language codes are kept under
   * separate cache keys.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("workTypes", WorkType.type.notNull().list().notNull())
    .arguments(listOf(
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build()
    ))
    .selections(workTypes)
    .build()
  )
}
