package seek.base.core.presentation.ui.animation

/**
 * Where this progress lies between [start] and [end], as a fraction from 0 (at or before start) to
 * 1 (at or after end).
 */
fun Float.progressBetween(start: Float, end: Float): Float = ((this - start) / (end - start)).coerceIn(0f, 1f)
