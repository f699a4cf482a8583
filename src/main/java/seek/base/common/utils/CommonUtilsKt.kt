package seek.base.common.utils

import kotlin.reflect.full.memberProperties

fun List<String>.containsDigitalIdentity(): Boolean = this.contains("digital_identity")

/**
 * Returns null for a null receiver, a missing property, or any failure. The cast is unchecked, so
 * a wrong T surfaces at the caller.
 */
fun <T> Any?.getPropertyValue(propertyName: String): T? {
  // Return null if object is null
  if (this == null) return null
  return try {
    val property = this::class.memberProperties
      .firstOrNull { it.name == propertyName }
    property?.getter?.call(this) as T?
  } catch (e: Throwable) {
    null
  }
}

/**
 * Returns this string as an [Int], or 0 if it cannot be parsed.
 */
fun String.parseIntOrZero(): Int {
  return try {
    this.toInt()
  } catch (e: NumberFormatException) {
    // Every parse failure is reported as non-fatal before falling back to 0.
    ErrorLogger.logNonFatal(e, "Unable to parse ${this} to Int")
    0
  }
}
