/*
 * Turns an empty list into null, so callers handle one absent case.
 */
package seek.base.common.utils

fun <T> List<T>?.nullIfEmpty(): List<T>? =
  this?.ifEmpty { null }
