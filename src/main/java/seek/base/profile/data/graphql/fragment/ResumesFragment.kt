/*
 * Holds a parsed resume list as immutable data classes: each Resume has an id, two creation date
 * strings, a default flag, required file metadata with a virus scan status and optional sensitive
 * data result, and an origin whose type may be null.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.ResumeOriginType
import seek.base.graphql.data.type.VirusScanStatus

public data class ResumesFragment(
  public val resumes: List<Resume>,
) : Fragment.Data {
  public data class SensitiveDataInfo(
    public val isDetected: Boolean,
  )

  public data class FileMetadata(
    public val name: String,
    public val size: String,
    public val virusScanStatus: VirusScanStatus,
    public val uri: String,
    public val sensitiveDataInfo: SensitiveDataInfo?,
  )

  public data class Origin(
    public val type: ResumeOriginType?,
  )

  public data class Resume(
    public val id: String,
    public val createdDateUtc: String,
    public val createdDateRelative: String,
    public val isDefault: Boolean,
    public val fileMetadata: FileMetadata,
    public val origin: Origin,
  )
}
