package seek.base.common.utils

/**
 * Whether the verification types include a digital identity check.
 */
fun List<String>.isDigitalIdentity(): Boolean = containsDigitalIdentity()
