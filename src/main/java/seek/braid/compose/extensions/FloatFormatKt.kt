/*
 * Rounds a float half-up to one decimal through its decimal string, so 2.45f gives "2.5".
 */
package seek.braid.compose.extensions

fun Float.toOneDecimalString(): String = java.math.BigDecimal(this.toString())
    .setScale(1, java.math.RoundingMode.HALF_UP).toString()
