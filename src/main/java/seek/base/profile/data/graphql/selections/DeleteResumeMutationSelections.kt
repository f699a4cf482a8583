package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import seek.base.graphql.data.type.GraphQLString

public object DeleteResumeMutationSelections {
  private val __deleteResume: List<CompiledSelection> = listOf(
    CompiledField.Builder("ref", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteResume", ObjectType.Builder("DeleteResume").build()).selections(__deleteResume).build()
  )
}
