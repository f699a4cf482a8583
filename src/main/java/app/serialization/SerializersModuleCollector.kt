package app.serialization

import kotlin.reflect.KClass
import serial.Deserializer
import serial.SerializationStrategy
import serial.Serializer

/**
 * Receives the contextual and polymorphic serializers of a [SerializersModule].
 */
public interface SerializersModuleCollector {
    /**
     * Registers [serializer] as the contextual serializer of [kClass].
     */
    public fun <T : Any> contextual(kClass: KClass<T>, serializer: Serializer<T>) {
        // Wraps the fixed serializer in a provider that ignores the type-argument serializers.
        // Both overloads then register through the same provider-based method, which every
        // implementer must supply.
        contextual(kClass) { serializer }
    }

    /**
     * Registers [provider] as the contextual serializer source of [kClass].
     * The provider receives the serializers of the type arguments.
     */
    public fun <T : Any> contextual(
        kClass: KClass<T>,
        provider: (typeArgumentsSerializers: List<Serializer<*>>) -> Serializer<*>
    )

    /**
     * Registers [actualSerializer] for the subclass [actualClass] of [baseClass].
     */
    public fun <Base : Any, Sub : Base> polymorphic(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: Serializer<Sub>
    )

    /**
     * Registers the default serializer provider for values of [baseClass].
     */
    public fun <Base : Any> defaultPolymorphicSerializer(
        baseClass: KClass<Base>,
        defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?
    )

    /**
     * Registers the default deserializer provider for subclasses of [baseClass].
     */
    public fun <Base : Any> defaultPolymorphicDeserializer(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> Deserializer<out Base>?
    )
}
