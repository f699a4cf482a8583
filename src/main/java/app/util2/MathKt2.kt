/*
 * Integer and double helpers for clamping, zero padding, substring ranges, and modulo that stays
 * non-negative for positive divisors.
 */
package app.util2

import kotlin.math.abs
import kotlin.math.floor

fun Int.clamp(min: Int, max: Int): Int = if (this < min) min else if (this > max) max else this

/**
 * -5.padInt(3) gives "-005"; the sign is not counted in the width.
 */
fun Int.padInt(count: Int): String =
    abs(this).toString().padStart(count, '0').let { if (this < 0) "-$it" else it }

// A negative start counts from the end; a negative length ends that far before the end.
fun String.substringRange(start: Int, length: Int): String {
    // Example: "hello".substringRange(-3, 2) starts at 2 and ends at 4, giving "ll".
    val startClamped = (if (start < 0) start + this.length else start).clamp(0, this.length)
    val endClamped =
        ((if (length >= 0) length + startClamped else length + this.length)).clamp(0, this.length)
    return if (endClamped < startClamped) "" else this.substring(startClamped, endClamped)
}

/**
 * toInt truncates toward zero, so negatives go through floor instead: -1.5 becomes -2.
 */
fun Double.floorToInt(): Int =
    if (this < 0) floor(this).toInt() else this.toInt()

fun Double.modToInt(mod: Int): Int = this.floatMod(mod.toDouble()).floorToInt()

fun Double.floatMod(that: Double): Double {
    return (this % that).let {
        if (it < 0.0) it + that else it
    }
}

fun Int.intMod(that: Int): Int {
    return (this % that).let {
        if (it < 0) it + that else it
    }
}
