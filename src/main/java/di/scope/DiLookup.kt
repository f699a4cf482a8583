package di.scope

import app.di.typetoken.DiContainer
import org.kodein.di.f

/**
 * Resolves [ctx] and pairs the result with the receiver's type token, or returns null when nothing resolves.
 */
fun <C : Any, S> ScopeReceiver<C, S>.findOrNull(di: DiContainer, ctx: C) =
    resolve(di, ctx)?.let { f.a.a(typeToken(), it) }
