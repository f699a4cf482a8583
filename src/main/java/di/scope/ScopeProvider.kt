/*
 * Maps a context value to the Scope that serves it.
 */
package di.scope

interface ScopeProvider<Context> {
    fun scopeFor(context: Context): Scope
}
