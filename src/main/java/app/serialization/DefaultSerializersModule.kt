/*
 * Supplies a factory that returns the SerializersModule built by a call into the serialization
 * modules package.
 */
package app.serialization

public fun EmptySerializersModule(): SerializersModule {
    return kotlinx.serialization.modules.d_2.a()
}
