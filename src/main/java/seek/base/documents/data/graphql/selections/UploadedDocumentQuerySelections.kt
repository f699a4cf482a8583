/*
 * Describes, as a compiled field tree, what the uploaded-document query selects: viewer as a
 * Candidate, then its uploadedDocument found by the id variable, then that document's id,
 * fileName, uri and virusScanStatus.
 */
package seek.base.documents.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object UploadedDocumentQuerySelections {
  /**
   * Declared first because viewer embeds it and object properties initialise top to bottom; of the
   * four leaves only id is non-null.
   */
  private val uploadedDocument: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("fileName", GraphQLString.type).build(),
    CompiledField.Builder("uri", GraphQLString.type).build(),
    CompiledField.Builder("virusScanStatus", GraphQLString.type).build()
  )

  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("uploadedDocument", ObjectType.Builder("UploadedDocument").build())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
      .selections(uploadedDocument).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(viewer).build()
  )
}
