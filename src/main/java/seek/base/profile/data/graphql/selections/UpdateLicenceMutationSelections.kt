/*
 * Holds the compiled selections of the licence update mutation, which reads back only the non-null
 * id of the nullable Licence result.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID

public object UpdateLicenceMutationSelections {
  private val __updateLicence: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateLicence", ObjectType.Builder("Licence").build()).selections(__updateLicence).build()
  )
}
