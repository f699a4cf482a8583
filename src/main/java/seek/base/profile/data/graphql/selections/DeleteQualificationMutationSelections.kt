/*
 * Selects the id of the DeleteQualification object returned by deleteQualification; unlike the
 * other delete selections, id here is a nullable String, so a present object may still carry no
 * id.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import seek.base.graphql.data.type.GraphQLString

public object DeleteQualificationMutationSelections {
  private val __deleteQualification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteQualification", ObjectType.Builder("DeleteQualification").build()).selections(__deleteQualification).build()
  )
}
