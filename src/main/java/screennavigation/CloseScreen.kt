/*
 * An action that navigates back by inheriting ScreenNavigationAction's navigate.
 */
package screennavigation

data object CloseScreen : ScreenNavigationAction
