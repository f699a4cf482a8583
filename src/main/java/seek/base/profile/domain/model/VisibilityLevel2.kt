/*
 * Pairs each visibility level with the string id it stands for.
 */
package seek.base.profile.domain.model

enum class VisibilityLevel2(val id: String) {
    PUBLIC("Public"),
    HIDDEN("Hidden"),
    STANDARD("Standard"),
    LIMITED("Limited"),
    NOT_SET_CLIENTONLY("not set")
}
