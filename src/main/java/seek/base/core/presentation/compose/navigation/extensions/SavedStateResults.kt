package seek.base.core.presentation.compose.navigation.extensions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import navresult.NavigationResult

/**
 * Results live in a screen's SavedStateHandle, one value per result class.
 */
object SavedStateResults {

    private fun key(clazz: KClass<*>) = "nav_result:" + clazz.java.name

    /** A result SavedStateHandle cannot store (a plain data class) is held as it is, not kept past the process. */
    private class Held(@Transient val value: Any?) : Serializable

    private fun stored(savedStateHandle: SavedStateHandle, key: String): Any? =
        savedStateHandle.get<Any?>(key).let { if (it is Held) it.value else it }

    fun <T : Any> set(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) {
        savedStateHandle[key(clazz)] = if (value == null || value is Parcelable || value is Serializable) value else Held(value)
    }

    fun <T : Any> save(savedStateHandle: SavedStateHandle, clazz: KClass<T>, value: T?) =
        set(savedStateHandle, clazz, value)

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
