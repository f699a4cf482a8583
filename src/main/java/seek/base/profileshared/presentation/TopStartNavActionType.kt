/*
 * Lists the two kinds of top-start navigation action: back or close.
 */
package seek.base.profileshared.presentation

enum class TopStartNavActionType {
    BACK, CLOSE
}
