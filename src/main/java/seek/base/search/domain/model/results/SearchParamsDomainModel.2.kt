package seek.base.search.domain.model.results

/**
 * Whole values come back as Int, so 5.0f gives 5 and 2.5f stays 2.5.
 */
fun Float.toIntOrFloat(): Number {
    return if (this % 1f == 0f) this.toInt() else this
}
