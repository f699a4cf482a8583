/*
 * Throws a SerializationException naming an unrecognised field index; its Nothing return type ends
 * any branch that calls it.
 */
package datetime.serializers

import kotlinx.serialization.SerializationException

internal fun throwUnknownField(index: Int): Nothing =
    throw SerializationException("An unknown field for index $index")
