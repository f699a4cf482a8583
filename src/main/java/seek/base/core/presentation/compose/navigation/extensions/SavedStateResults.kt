package seek.base.core.presentation.compose.navigation.extensions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import navresult.NavigationResult

/**
 * Results live in a screen's SavedStateHandle, one value per result class.
 */
object SavedStateResults {

    private fun key(clazz: KClass<*>) = keyFor(clazz)

    /** A result SavedStateHandle cannot store (a plain data class) is held as it is, not kept past the process. */
    private class Held(@Transient val value: Any?) : Serializable

    private fun stored(savedStateHandle: SavedStateHandle, key: String): Any? =
        savedStateHandle.get<Any?>(key).let { if (it is Held) it.value else it }

    fun <T : Any> set(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) {
        savedStateHandle[key(clazz)] = if (value == null || value is Parcelable || value is Serializable) value else Held(value)
    }

    /**
     * Stores [value]; a [NavigationResult] is stored as the items [read] builds it from, so saving
     * a copy with a null item clears that item.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> save(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) {
        val constructor = clazz.primaryConstructor
        if (value is NavigationResult && constructor != null) {
            constructor.parameters.forEach { parameter ->
                val property = clazz.memberProperties.first { it.name == parameter.name }
                set(savedStateHandle, parameter.type.jvmErasure as KClass<Any>, property.get(value))
            }
        } else {
            set(savedStateHandle, clazz, value)
        }
    }

    fun <T : Any> get(savedStateHandle: SavedStateHandle, clazz: KClass<T>): T? =
        stored(savedStateHandle, key(clazz))?.let { clazz.javaObjectType.cast(it) }

    /**
     * Builds [clazz] from the values stored for the types of its constructor parameters.
     */
    fun <R : NavigationResult> read(savedStateHandle: SavedStateHandle, clazz: KClass<R>): R {
        val constructor = clazz.primaryConstructor
            ?: throw IllegalArgumentException("${clazz.java.name} has no primary constructor")
        val values = constructor.parameters.associateWith { parameter ->
            stored(savedStateHandle, key(parameter.type.jvmErasure))
        }
        return constructor.callBy(values)
    }
}
