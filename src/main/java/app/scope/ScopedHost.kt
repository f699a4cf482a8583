/*
 * Extends ScopeHolder with a Koin scope exposed as store.
 */
package app.scope

import org.koin.core.scope.Scope as ComponentScope

interface ScopedHost : ScopeHolder {
    val store: ComponentScope
}
