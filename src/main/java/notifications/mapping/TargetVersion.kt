/*
 * Parses a map's targetVersion entry, giving 0 if absent or non-numeric.
 */
package notifications.mapping

internal fun Map<String, String>?.parseTargetVersion(): Int =
  this?.get("targetVersion")?.toIntOrNull() ?: 0
