/*
 * Kodein TypeReference subclass whose superclass type argument records the type Unit.
 */
package app.di.typetoken

import org.kodein.type.TypeReference

class UnitTypeRef : TypeReference<Unit>()
