package seek.base.core.presentation.compose.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import navigation.template.RouteArgs
import navigation.transitions.NavigationTransitions

/**
 * A navigation destination named [name] whose screen receives [Args]. The arguments travel as a
 * key under [ARGS_KEY] (in the destination route or in an activity's launch Bundle); the
 * arguments themselves stay in this process under that key.
 */
open class NavigationRoute<Args : RouteArgs>(
    val name: String,
    val argsClass: KClass<Args>,
    val transitionSet: NavigationTransitions,
) {

    /** The route pattern the navigation graph registers. */
    fun route(): String = "$name?$ARGS_KEY={$ARGS_KEY}"

    /** The route to navigate to, carrying [args]. */
    fun createRoute(args: Args): String = "$name?$ARGS_KEY=${store(args)}"

    /** Writes [args] into [bundle], for an activity whose start route is this one. */
    fun putArgs(args: Args, bundle: Bundle) {
        bundle.putString(ARGS_KEY, store(args))
    }

    fun getArgs(savedStateHandle: SavedStateHandle): Args = read(savedStateHandle.get<String>(ARGS_KEY))

    fun getArgs(bundle: Bundle?): Args = read(bundle?.getString(ARGS_KEY))

    private fun read(key: String?): Args {
        val args = key?.let { argsStore[it] }
            ?: throw IllegalStateException("No arguments for route $name")
        return argsClass.javaObjectType.cast(args)
    }

    override fun toString(): String = route()

    companion object {
        const val ARGS_KEY = "route_args"

        private val argsStore = ConcurrentHashMap<String, RouteArgs>()

        private fun store(args: RouteArgs): String {
            val key = UUID.randomUUID().toString()
            argsStore[key] = args
            return key
        }
    }
}
