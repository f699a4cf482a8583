/*
 * Lists the fields the profile query reads, as Apollo compiled selections: __root selects the
 * nullable seekMaxProfileV2 object, which in turn selects its learning profile id, hash code and
 * group list.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object SeekMaxProfileQuerySelections {
  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __seekMaxProfileV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("learningProfileId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("learningProfileHashCode", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("groups", ObjectType.Builder("SeekMaxKOLExpert").build().notNull().list().notNull()).selections(__groups).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("seekMaxProfileV2", ObjectType.Builder("SeekMaxProfileV2").build()).selections(__seekMaxProfileV2).build()
  )
}
