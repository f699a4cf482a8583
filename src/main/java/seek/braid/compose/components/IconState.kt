package seek.braid.compose.components

/**
 * Whether an icon shows its active or inactive look.
 */
enum class IconState {
    Active, Inactive,
}
