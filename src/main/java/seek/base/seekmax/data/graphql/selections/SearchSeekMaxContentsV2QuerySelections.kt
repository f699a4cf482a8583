/*
 * Describes for Apollo the shape of the searchSeekMaxContentsV2 response. The field takes the
 * query, contentType, cursor and locale variables. From the nullable
 * SeekMaxSearchContentsConnection result it selects only __typename.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object SearchSeekMaxContentsV2QuerySelections {
  /**
   * With only __typename selected, the parsed connection holds its concrete type name and nothing
   * else.
   */
  private val __searchSeekMaxContentsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchSeekMaxContentsV2", ObjectType.Builder("SeekMaxSearchContentsConnection").build()).arguments(listOf(CompiledArgument.Builder("query", CompiledVariable("query")).build(), CompiledArgument.Builder("contentType", CompiledVariable("contentType")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).selections(__searchSeekMaxContentsV2).build()
  )
}
