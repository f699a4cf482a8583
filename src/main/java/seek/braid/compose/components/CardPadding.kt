package seek.braid.compose.components

/**
 * The inner padding of a card.
 */
enum class CardPadding {
    Standard, Compact, Zero,
}
