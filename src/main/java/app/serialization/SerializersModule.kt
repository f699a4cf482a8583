package app.serialization

import kotlin.reflect.KClass
import serial.Deserializer
import serial.SerializationStrategy
import serial.Serializer

/**
 * Holds the contextual and polymorphic serializers registered for classes.
 */
public sealed class SerializersModule {
    /**
     * Returns the contextual serializer registered for [kClass].
     * [typeArgumentsSerializers] are the serializers of the type arguments of [kClass].
     */
    public abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<Serializer<*>> = emptyList()
    ): Serializer<T>?

    /**
     * Returns the serializer for [value] among the subclasses registered under [baseClass].
     */
    public abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<in T>?

    /**
     * Returns the deserializer registered under [baseClass] for [serializedClassName].
     */
    public abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String): Deserializer<out T>?


    /**
     * Registers the entries of this module with [collector].
     */
    public abstract fun installTo(collector: SerializersModuleCollector)


    /**
     * Abstract like the lookups above, so each sealed subclass decides from its own registrations
     * whether it counts as empty.
     */
    public abstract fun isEmpty(): Boolean
}
