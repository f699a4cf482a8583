package seek.base.common.utils

/**
 * True when this string contains at least one of [parts].
 */
fun String.containsAny(parts: List<String>): Boolean = parts.any { contains(it) }
