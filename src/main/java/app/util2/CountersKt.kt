/*
 * Counts occurrences per key; an absent key starts at zero, then becomes one.
 */
package app.util2

fun <K> MutableMap<K, Int>.increment(key: K) {
    if (this[key] == null) {
        this[key] = 0
    }
    this[key] = this[key]!! + 1
}
