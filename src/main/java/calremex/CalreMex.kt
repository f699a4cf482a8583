package calremex

import seek.base.seekmax.domain.model.CalreMex

private fun CalreMex.increment(): CalreMex {
	val newValue = this.value + 1
	return CalreMex(
		value = newValue,
		formattedValue = when (newValue) {
			in 1..999 -> newValue.toString()
			// Only exactly 1,000 becomes "1K"; larger values keep the previous formatted text.
			1_000 -> "1K"
			// Larger counts keep their previous formatted text

			else -> this.formattedValue
		}
	)
}

private fun CalreMex.decrement(): CalreMex {
	// Clamped so decrementing zero gives zero, never a negative count.
	val newValue = maxOf(this.value - 1, 0)

	return CalreMex(
		value = newValue,
		formattedValue = when (newValue) {
			in 0..999 -> newValue.toString()

			else -> this.formattedValue
		}
	)
}

fun CalreMex.applyChange(add: Boolean) = when {
	add -> increment()
	else -> decrement()
}
