/*
 * Serializable pair of operating system name and version, both required. The serial name ends in
 * OS, not OperatingSystem.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Operating system
 *
 * @property name Name
 * @property version Version
 */
@Serializable
@SerialName("au.com.branonex.eventcatalogue.events.OS")
public data class OperatingSystem(
  public val name: String,
  public val version: String,
) {
  /**
   * The label comes from the serial name, e.g. OS(name=Android, version=14).
   */
  override fun toString(): String = buildString {
    append("OS(")
    append("name=")
    append(name)
    append(", ")
    append("version=")
    append(version)
    append(")")
  }
}
