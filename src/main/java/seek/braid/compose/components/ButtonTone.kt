package seek.braid.compose.components

/**
 * The colour family of a button; FormAccent is the default.
 */
enum class ButtonTone {
    FormAccent, BrandAccent, Critical, Neutral,
}
