/*
 * Three singleton RoleEvent subtypes that record impressions of the screen and its two dialogs.
 */
package app.navigation.actions

sealed class RoleEditEvent : RoleEvent() {
    data object ScreenImpression        : RoleEditEvent()
    data object DiscardDialogImpression : RoleEditEvent()
    data object DeleteDialogImpression  : RoleEditEvent()
}
