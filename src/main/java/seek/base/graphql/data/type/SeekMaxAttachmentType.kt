/*
 * Attachment kind enum with one known value, IMAGE, and the UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxAttachmentType(
  public val rawValue: String,
) {
  IMAGE("IMAGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of this known-values list.
     */
    public val type: EnumType = EnumType("SeekMaxAttachmentType", listOf("IMAGE"))

    /**
     * "IMAGE" maps to IMAGE; any other string, such as "image", maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SeekMaxAttachmentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
