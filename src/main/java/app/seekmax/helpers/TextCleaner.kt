/*
 * Collapses each run of two or more newlines into one.
 */
package app.seekmax.helpers

fun collapseNewlines(text: String): String = text.replace(Regex("\n{2,}"), "\n")
