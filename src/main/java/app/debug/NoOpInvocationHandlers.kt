/*
 * Exposes a shared reflection proxy handler that does nothing for any invoked method and returns
 * Unit.
 */
package app.debug

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

val noOpHandler: InvocationHandler = NoOpInvocationHandler

private object NoOpInvocationHandler : InvocationHandler {
    override fun invoke(
        proxy: Any?,
        method: Method?,
        args: Array<out Any>?
    ) {
        // intentionally empty
    }
}
