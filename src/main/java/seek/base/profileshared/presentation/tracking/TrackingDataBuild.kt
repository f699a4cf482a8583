package seek.base.profileshared.presentation.tracking

/**
 * Adds [pairs] to this tracking data; a pair replaces a value under the same key. Null values are
 * kept, so the key is still sent.
 */
fun Map<String, Any?>.build(vararg pairs: Pair<String, Any?>): Map<String, Any?> = this + pairs
