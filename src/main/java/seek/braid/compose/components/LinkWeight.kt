package seek.braid.compose.components

/**
 * The weight of a link's text.
 */
enum class LinkWeight {
    Regular, Strong,
}
