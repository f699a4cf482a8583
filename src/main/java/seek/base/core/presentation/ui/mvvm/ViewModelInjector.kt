package seek.base.core.presentation.ui.mvvm

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

/**
 * Holds the child view models of a screen (list items, sections), one per class and key: asking
 * again for the same class and key gives the same instance. [dispose] clears them all.
 */
class ViewModelInjector {

    private val instances = LinkedHashMap<Pair<KClass<*>, Any?>, Any>()
    private val store = ViewModelStore()

    fun <T : Any> provide(type: KClass<T>, key: Any?, create: () -> T): T {
        val instance = instances.getOrPut(type to key) {
            create().also { if (it is ViewModel) store.put("${type.qualifiedName}:$key", it) }
        }
        return type.java.cast(instance)
    }

    fun <T : Any> getOrCreate(type: KClass<T>, key: Any?, create: () -> T): T = provide(type, key, create)

    /**
     * A view model shared through Koin (e.g. the dialog owner), kept here once resolved.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T : Any> getViewModel(type: KClass<T>, qualifier: Qualifier?, args: Bundle, parameters: ParametersDefinition?): T =
        provide(type, qualifier) { KoinPlatformTools.defaultContext().get().get(type, qualifier, parameters) }

    /**
     * Clears every view model held (their scopes are cancelled) and forgets them.
     */
    fun dispose() {
        store.clear()
        instances.clear()
    }
}
