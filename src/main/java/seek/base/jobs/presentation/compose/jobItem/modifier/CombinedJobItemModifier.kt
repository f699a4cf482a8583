/*
 * Joins two modifiers into one; fold runs outer first and then inner on its result, so (a then b)
 * folds as op(op(initial, a), b).
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

class CombinedJobItemModifier(
    private val outer: JobItemModifier,
    private val inner: JobItemModifier
) : JobItemModifier {
    override fun <R> fold(initial: R, operation: (R, JobItemModifier.Element) -> R): R =
        inner.fold(outer.fold(initial, operation), operation)
}
