package mvi.events

import mvi.scope.ComponentScope

interface Host {
    val events: ComponentScope

    /**
     * Default does nothing, so implementers override only when dismissal applies.
     */
    fun dismiss() {}
}
