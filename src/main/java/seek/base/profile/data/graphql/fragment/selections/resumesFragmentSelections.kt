/*
 * Describes for Apollo the resumes list the fragment reads, passing the languageCode variable to
 * it. Each resume brings an id, a creation date both as a UTC DateTime and as relative text, a
 * default flag, its file metadata and its origin. The file metadata nests an optional sensitive
 * data result.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.DateTime
import seek.base.graphql.data.type.FileMetadata
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Resume
import seek.base.graphql.data.type.ResumeOrigin
import seek.base.graphql.data.type.ResumeOriginType
import seek.base.graphql.data.type.SensitiveDataInfo
import seek.base.graphql.data.type.UUID
import seek.base.graphql.data.type.VirusScanStatus

object resumesFragmentSelections {
  /**
   * Only isDetected is read and it is non-null, but the sensitiveDataInfo object that holds it may
   * be null.
   */
  private val sensitiveDataInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("isDetected", GraphQLBoolean.type.notNull()).build()
    )

  /**
   * size is typed as a non-null String, not a number, and virusScanStatus is a non-null enum
   * value.
   */
  private val fileMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("virusScanStatus", VirusScanStatus.type.notNull()).build(),
    CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sensitiveDataInfo", SensitiveDataInfo.type).selections(sensitiveDataInfo).build()
    )

  /**
   * origin itself is non-null, but its type may be null.
   */
  private val origin: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", ResumeOriginType.type).build()
    )

  private val resumes: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("createdDateUtc", DateTime.type.notNull()).build(),
    CompiledField.Builder("createdDateRelative", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isDefault", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("fileMetadata", FileMetadata.type.notNull()).selections(fileMetadata).build(),
    CompiledField.Builder("origin", ResumeOrigin.type.notNull()).selections(origin).build()
    )

  /**
   * languageCode is the only variable in this fragment, and the field takes no locale or zone.
   * Both the list and each resume are declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("resumes", Resume.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build()
    )).selections(resumes).build()
    )
}
