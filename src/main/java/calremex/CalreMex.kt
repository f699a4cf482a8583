/*
 * Moves a CalreMex count up or down by one, never below zero, and rebuilds its label: digits below
 * 1,000, "1K" at exactly 1,000.
 */
package calremex

import seek.base.seekmax.domain.model.CalreMex

private fun CalreMex.increment(): CalreMex {
	val newValue = this.count + 1
	return CalreMex(
		count = newValue,
		label = when (newValue) {
			in 1..999 -> newValue.toString()
			// For example, 999 increments to 1000 with label "1K", and 1001 keeps that "1K".
			1_000 -> "1K"
			// Larger counts keep their previous formatted text

			else -> this.label
		}
	)
}

private fun CalreMex.decrement(): CalreMex {
	val newValue = maxOf(this.count - 1, 0)

	return CalreMex(
		count = newValue,
		label = when (newValue) {
			in 0..999 -> newValue.toString()

			else -> this.label
		}
	)
}

fun CalreMex.applyChange(add: Boolean) = when {
	add -> increment()
	else -> decrement()
}
