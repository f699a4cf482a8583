package seek.base.core.presentation.compose.navigation.extensions

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import navresult.NavigationResult

/**
 * Results live in a screen's SavedStateHandle, one value per result class.
 */
object SavedStateResults {

    private fun key(clazz: KClass<*>) = "nav_result:" + clazz.java.name

    fun <T : Any> set(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) {
        savedStateHandle[key(clazz)] = value
    }

    /**
     * Stores [value]; a [NavigationResult] is stored as the items [read] builds it from, so saving
     * a copy with a null item clears that item.
     */
    fun <T : Any> save(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) {
        val constructor = clazz.primaryConstructor
        if (value is NavigationResult && constructor != null) {
            constructor.parameters.forEach { parameter ->
                val property = clazz.memberProperties.first { it.name == parameter.name }
                savedStateHandle[key(parameter.type.jvmErasure)] = property.get(value)
            }
        } else {
            set(savedStateHandle, clazz, value)
        }
    }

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
