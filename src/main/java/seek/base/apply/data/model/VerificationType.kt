/*
 * Lists the two kinds of verification an application can require.
 */
package seek.base.apply.data.model

enum class VerificationType {
    IDENTITY,
    RIGHT_TO_WORK
}
