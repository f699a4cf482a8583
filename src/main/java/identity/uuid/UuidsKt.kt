/*
 * Gives any UuidProvider a new random UUID as its standard dashed string, using kotlin.uuid.
 */
package identity.uuid

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
fun UuidProvider.newUuid(): String = Uuid.random().toString()
