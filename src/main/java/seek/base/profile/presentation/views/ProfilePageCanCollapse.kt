/*
 * Holds a fixed predicate that returns true on every call.
 */
package seek.base.profile.presentation.views

internal val ProfilePageCanCollapse: () -> Boolean = { true }
