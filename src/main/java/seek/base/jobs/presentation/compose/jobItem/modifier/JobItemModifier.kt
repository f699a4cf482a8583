/*
 * Models job item settings as a chain: then links modifiers, fold walks their elements in order,
 * and the companion acts as the empty chain.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

interface JobItemModifier {
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    // Chaining onto the empty modifier is a no-op
    infix fun then(other: JobItemModifier): JobItemModifier =
        if (other === JobItemModifier) this else CombinedJobItemModifier(this, other)

    interface Element : JobItemModifier {
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
            return operation(initial, this)
        }
    }

    companion object : JobItemModifier {
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
        /**
         * Starting from the empty chain returns other itself, so no combined wrapper is created.
         */
        override fun then(other: JobItemModifier): JobItemModifier = other
    }
}
