package app.scope

import scoping.ComponentScope

/**
 * Adds the host's own component scope to the app scope inherited from ScopeHolder.
 */
interface ScopedHost : ScopeHolder {
    val store: ComponentScope
}
