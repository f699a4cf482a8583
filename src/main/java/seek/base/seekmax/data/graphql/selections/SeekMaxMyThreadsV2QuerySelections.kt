/*
 * Describes, as Apollo compiled selections, what the my-threads query reads: the nullable
 * seekMaxMyThreadsV2 object and nothing in it but its non-null __typename.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object SeekMaxMyThreadsV2QuerySelections {
  /**
   * Only __typename is selected, so a response shows whether the object exists and its type, and
   * carries no thread fields.
   */
  private val __seekMaxMyThreadsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("seekMaxMyThreadsV2", ObjectType.Builder("SeekMaxMyThreadsV2").build()).selections(__seekMaxMyThreadsV2).build()
  )
}
