/*
 * Describes the resume-attachment query as a chain of single-field lists: viewer, then appliedJob
 * for the jobId variable, then its documents and resume, ending at the download link and file
 * name.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.AppliedJob
import seek.base.graphql.data.type.AppliedJobDocuments
import seek.base.graphql.data.type.AttachmentMetadata
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ResumeAppliedJobDocument

public object GetResumeAttachmentQuerySelections {
  /**
   * fileName is nullable even though attachmentMetadata itself is non-null.
   */
  private val __attachmentMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * downloadLink may be null while the attachmentMetadata object is always present under a resume.
   */
  private val __resume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "downloadLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attachmentMetadata",
      type = AttachmentMetadata.type.notNull()
    ).selections(__attachmentMetadata).build()
  )

  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resume",
      type = ResumeAppliedJobDocument.type
    ).selections(__resume).build()
  )

  private val __appliedJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documents",
      type = AppliedJobDocuments.type
    ).selections(__documents).build()
  )

  /**
   * appliedJob is looked up by the jobId variable; every level from viewer down to resume is
   * nullable, so a missing applied job, documents or resume ends the chain with null at that
   * level.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appliedJob",
      type = AppliedJob.type
    ).arguments(listOf(CompiledArgument.Builder("jobId",CompiledVariable("jobId")).build())).selections(__appliedJob).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Candidate.type
    ).selections(__viewer).build()
  )
}
