package seek.base.common.percentage

import kotlin.math.roundToInt

/**
 * A whole percentage, kept within 0..100.
 */
@JvmInline
value class SeekPercentage private constructor(val value: Int) {

    companion object {
        fun of(value: Int): SeekPercentage = SeekPercentage(value.coerceIn(0, 100))

        /**
         * The share of [count] in [total], rounded to the nearest whole percent; 0 when total is 0.
         */
        fun fromCounts(count: Int, total: Int): SeekPercentage =
            if (total <= 0) of(0) else of((count * 100.0 / total).roundToInt())
    }
}

fun percentageOf(value: Int): SeekPercentage = SeekPercentage.of(value)

fun percentageOrNull(value: Int?): SeekPercentage? = value?.let { SeekPercentage.of(it) }
