/*
 * Pairs display text with the links found in it, each link carrying its own character offsets.
 */
package seek.braid.compose.components

public data class TextWithLinks<T : Any>(val parsedString: String, val links: List<TextLink<T>>)
