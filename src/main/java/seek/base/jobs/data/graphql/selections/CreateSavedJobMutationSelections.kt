/*
 * Describes, as Apollo compiled selections, the field tree of the createSavedJob2 mutation. __root
 * selects createSavedJob2, a non-null object of type CreateSavedJob2, and attaches
 * __createSavedJob2 to it through selections(). That list holds __typename alone, so the result
 * tells only which concrete type the server returned.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object CreateSavedJobMutationSelections {
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  private val __onCreateSavedJobFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", ObjectType.Builder("Error").build().notNull()).selections(__error).build()
  )

  private val __onCreateSavedJobSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __createSavedJob2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createSavedJob2", ObjectType.Builder("CreateSavedJob2").build().notNull()).selections(__createSavedJob2).build()
  )
}
