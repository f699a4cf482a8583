/*
 * A function object that ignores its padding argument and always returns -32.
 */
package seek.base.search.presentation.form.compose.views

@Suppress("ClassName", "ktlint:standard:filename")
internal object `ContentNegative32Lambda` : (Int) -> Int {
    override fun invoke(contentPadding: Int): Int = -32
}
