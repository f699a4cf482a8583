/*
 * An unchecked exception that carries only a message string.
 */
package seek.base.aichatagent.data.repository

internal class AiChatStreamException(
    message: String,
) : RuntimeException(message)
