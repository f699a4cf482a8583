/*
 * Holds the details of an alert that was shown, and flattens them into a map keyed by string.
 */
package alert

internal data class AlertShown(
    val type: String,
    val tone: String? = null,
    val message: String,
    val position: String,
    val messageCode: String,
) {
    /**
     * The map keys match the property names, and tone may be null.
     */
    fun toMap(): Map<String, Any?> =
        mapOf(
            "type" to type,
            "tone" to tone,
            "message" to message,
            "position" to position,
            "messageCode" to messageCode,
        )
}
