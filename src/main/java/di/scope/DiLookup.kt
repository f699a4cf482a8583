package di.scope

import org.kodein.di.DIContext
import org.kodein.di.DirectDI as DiContainer
import org.kodein.di.bindings.ContextTranslator as ScopeReceiver

/**
 * Resolves [ctx] and pairs the result with the receiver's type token, or returns null when nothing resolves.
 */
fun <C : Any, S : Any> ScopeReceiver<C, S>.findOrNull(di: DiContainer, ctx: C) =
    translate(di, ctx)?.let { DIContext(scopeType, it) }
