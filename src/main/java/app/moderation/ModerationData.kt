/*
 * Wraps a nullable list of image URIs as a plain data value.
 */
package app.moderation

import java.net.URI

public data class ModerationData(
  public val images: List<URI>?,
)
