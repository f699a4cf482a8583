/*
 * Describes, as Apollo compiled selections, the field tree of the deleteSavedJob2 mutation. __root
 * selects deleteSavedJob2, a non-null object of type DeleteSavedJob2, and attaches
 * __deleteSavedJob2 to it through selections(). That list holds __typename alone, so the result
 * tells only which concrete type the server returned.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object DeleteSavedJobMutationSelections {
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  private val __onDeleteSavedJobFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", ObjectType.Builder("Error").build().notNull()).selections(__error).build()
  )

  private val __onDeleteSavedJobSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __deleteSavedJob2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteSavedJob2", ObjectType.Builder("DeleteSavedJob2").build().notNull()).selections(__deleteSavedJob2).build()
  )
}
