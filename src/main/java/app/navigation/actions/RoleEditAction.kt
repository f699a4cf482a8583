/*
 * Singleton RoleEvent actions for confirming or cancelling the screen's error, delete and discard
 * dialogs.
 */
package app.navigation.actions

sealed class RoleEditAction : RoleEvent() {
    data object   OkErrorDialogTapped      : RoleEditAction()
    data object   OkDeleteRoleTapped       : RoleEditAction()
    data object CancelDeleteRoleTapped     : RoleEditAction()
    data object   OkDiscardDialogTapped    : RoleEditAction()
    data object CancelDiscardDialogTapped  : RoleEditAction()
}
