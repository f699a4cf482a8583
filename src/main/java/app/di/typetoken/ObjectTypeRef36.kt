/*
 * Kodein TypeReference subclass whose superclass type argument records the type Any.
 */
package app.di.typetoken

import org.kodein.type.TypeReference

class ObjectTypeRef2 : TypeReference<Any>()
