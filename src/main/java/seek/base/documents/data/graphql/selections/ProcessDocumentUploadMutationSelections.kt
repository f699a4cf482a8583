/*
 * Holds the compiled selections of ProcessDocumentUploadMutation: the processDocumentUpload field,
 * of a ProcessDocumentUploadPayload object type built here, with only its non-null id.
 */
package seek.base.documents.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID

public object ProcessDocumentUploadMutationSelections {
  /**
   * Declared before __root, which reads it when the object initialises. If the order were
   * reversed, __root would be built before this list was set.
   */
  private val __processDocumentUpload: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * processDocumentUpload is not marked notNull, matching the nullable field in the mutation's
   * Data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("processDocumentUpload", ObjectType.Builder("ProcessDocumentUploadPayload").build())
      .selections(__processDocumentUpload).build()
  )
}
