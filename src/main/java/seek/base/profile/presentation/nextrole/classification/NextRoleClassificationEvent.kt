/*
 * Adds the event that is sent when the classification screen is shown.
 */
package seek.base.profile.presentation.nextrole.classification

sealed class NextRoleClassificationEvent : ClassificationAction() {
    data object ScreenShown : NextRoleClassificationEvent()
}
