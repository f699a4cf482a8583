/*
 * Builds the compiled selection tree of DocumentUploadFormDataQuery from the inside out. Each
 * inner list is declared before the field that uses it, so it is already set when that field is
 * built.
 */
package seek.base.documents.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object DocumentUploadFormDataQuerySelections {
  /**
   * id and link are both notNull, matching the non-null fields of the query's
   * DocumentUploadFormData.
   */
  private val documentUploadFormData: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("link", GraphQLString.type.notNull()).build()
  )

  /**
   * The documentUploadFormData type is built in place here and is not marked notNull, so the field
   * may be null.
   */
  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("documentUploadFormData", ObjectType.Builder("DocumentUploadFormData").build())
      .selections(documentUploadFormData).build()
  )

  /**
   * The root list attached by the query's rootField(). viewer has the Candidate type and is
   * nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(viewer).build()
  )
}
