package app.scope

import app.qualifier.ClassKey
import naming.ClassNameResolver
import org.koin.core.scope.Scope as ComponentScope

fun <T : ScopedHost> T.bindScope(component: Any?): ComponentScope =
    scope.getOrCreateScope(this.scopeName(), this.toKey(), component)

fun <T : Any> T.scopeName(): String = "${ClassNameResolver.resolve(this::class)}@${this.hashCode()}"

fun <T : Any> T.toKey(): ClassKey = ClassKey(this::class)
