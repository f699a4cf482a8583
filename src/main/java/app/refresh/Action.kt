/*
 * Defines refresh actions as a sealed interface; Delete carries no data.
 */
package app.refresh

sealed interface Action {
    data object Delete : Action
}
