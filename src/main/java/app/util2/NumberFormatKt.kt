/*
 * Prints whole doubles without ".0": 3.0 gives "3", while 2.5 stays "2.5".
 */
package app.util2

import kotlin.math.floor

fun Double.niceStr(): String = if (floor(this) == this) this.toInt().toString() else this.toString()
