/*
 * Helpers that build StringQualifier values from a raw name or from an enum constant.
 */
package app.qualifier

import java.util.Locale

fun named(name: String) = StringQualifier(name)

/**
 * A constant whose toString is FOO gives the value foo; Locale.ROOT keeps this independent of the
 * device language.
 */
fun <E : kotlin.Enum<E>> kotlin.Enum<E>.enumQualifier(): Qualifier =
    StringQualifier(toString().lowercase(Locale.ROOT))

fun <E : kotlin.Enum<E>> qualifierOfEnum(enum: kotlin.Enum<E>): Qualifier = enum.enumQualifier()

fun stringQualifier(name: String) = StringQualifier(name)
