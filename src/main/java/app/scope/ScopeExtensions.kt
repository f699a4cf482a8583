/*
 * Binds a scoped host to a Koin scope whose id joins its class's full name and hash code, with its
 * class as the qualifier.
 */
package app.scope

import org.koin.core.qualifier.TypeQualifier
import org.koin.ext.getFullName
import org.koin.core.scope.Scope as ComponentScope

fun <T : ScopedHost> T.bindScope(component: Any?): ComponentScope =
    scope.getOrCreateScope(this.scopeName(), this.toKey(), component)

fun <T : Any> T.scopeName(): String = "${this::class.getFullName()}@${this.hashCode()}"

fun <T : Any> T.toKey(): TypeQualifier = TypeQualifier(this::class)
