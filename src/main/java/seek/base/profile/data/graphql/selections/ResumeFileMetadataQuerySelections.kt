/*
 * Describes the response shape of a query that reads one resume's file metadata through the
 * viewer. The selections nest from __root down through viewer, resume and fileMetadata to
 * sensitiveDataInfo, and each child list is declared above its parent so that it is initialised
 * first.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.FileMetadata
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Resume
import seek.base.graphql.data.type.SensitiveDataInfo
import seek.base.graphql.data.type.VirusScanStatus

// Compiled selection sets of the resume file metadata query.
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ObjectPropertyName",
  "ClassName",
  "PackageDirectoryMismatch",
)
public object ResumeFileMetadataQuerySelections {
  /**
   * Reads only a required isDetected flag; the enclosing sensitiveDataInfo may itself be null.
   */
  private val __sensitiveDataInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("isDetected", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * size is selected as a non-null string rather than a number, and virusScanStatus uses the
   * VirusScanStatus enum type.
   */
  private val __fileMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("virusScanStatus", VirusScanStatus.type.notNull()).build(),
    CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sensitiveDataInfo", SensitiveDataInfo.type)
      .selections(__sensitiveDataInfo)
      .build()
  )

  private val __resume: List<CompiledSelection> = listOf(
    CompiledField.Builder("fileMetadata", FileMetadata.type.notNull())
      .selections(__fileMetadata)
      .build()
  )

  /**
   * The resume field's argument is named id but takes its value from the operation variable
   * resumeId. resume is nullable, so a response can hold a viewer with no resume.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("resume", Resume.type)
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("resumeId")).build()
      ))
      .selections(__resume)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type)
      .selections(__viewer)
      .build()
  )
}
