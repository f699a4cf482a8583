package seek.base.core.presentation.compose.navigation.extensions

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import navresult.NavigationResult

/**
 * Results live in a screen's SavedStateHandle, one value per result class.
 */
object SavedStateResults {

    private fun key(clazz: KClass<*>) = keyFor(clazz)

    fun <T : Any> set(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) {
        savedStateHandle[key(clazz)] = value
    }

    fun <T : Any> save(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) =
        set(savedStateHandle, clazz, value)

    fun <T : Any> get(savedStateHandle: SavedStateHandle, clazz: KClass<T>): T? =
        savedStateHandle.get<Any?>(key(clazz))?.let { clazz.javaObjectType.cast(it) }

    /**
     * Builds [clazz] from the values stored for the types of its constructor parameters.
     */
    fun <R : NavigationResult> read(savedStateHandle: SavedStateHandle, clazz: KClass<R>): R {
        val constructor = clazz.primaryConstructor
            ?: throw IllegalArgumentException("${clazz.java.name} has no primary constructor")
        val values = constructor.parameters.associateWith { parameter ->
            savedStateHandle.get<Any?>(key(parameter.type.jvmErasure))
        }
        return constructor.callBy(values)
    }
}
