/*
 * Reads the attachment status of a SeekMax certificate by its id, as a nullable polymorphic
 * result. The object's __typename chooses one of three branches. Failed adds a failureReason,
 * Published adds a url, and Pending adds nothing beyond the id. The lists are built from the
 * leaves up to __root, and each must be declared before the list that uses it.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ISeekMaxCertificateAttachmentStatus

public object SeekMaxCertificateAttachmentStatusQuerySelections {
  private val __onSeekMaxCertificateAttachmentFailed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "failureReason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onSeekMaxCertificateAttachmentPending: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onSeekMaxCertificateAttachmentPublished: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id is selected both here and inside every branch. Fields with the same name and arguments
   * merge, so a response holds one id whichever branch applies. A typename outside the three
   * listed gets only __typename and id.
   */
  private val __seekMaxCertificateAttachmentStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxCertificateAttachmentFailed",
      possibleTypes = listOf("SeekMaxCertificateAttachmentFailed")
    ).selections(__onSeekMaxCertificateAttachmentFailed).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxCertificateAttachmentPending",
      possibleTypes = listOf("SeekMaxCertificateAttachmentPending")
    ).selections(__onSeekMaxCertificateAttachmentPending).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxCertificateAttachmentPublished",
      possibleTypes = listOf("SeekMaxCertificateAttachmentPublished")
    ).selections(__onSeekMaxCertificateAttachmentPublished).build()
  )

  /**
   * The result type is nullable, so this field may be null in a response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seekMaxCertificateAttachmentStatus",
      type = ISeekMaxCertificateAttachmentStatus.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(__seekMaxCertificateAttachmentStatus).build()
  )
}
