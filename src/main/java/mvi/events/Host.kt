/*
 * Exposes a Koin scope plus a dismiss hook that does nothing unless overridden.
 */
package mvi.events

import org.koin.core.scope.Scope as ComponentScope

interface Host {
    val scope: ComponentScope

    fun dismiss() {}
}
