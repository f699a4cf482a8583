package seek.base.core.presentation.compose

/**
 * The width class of the window a screen is laid out in.
 */
enum class SizeClass {
    Compact,
    Medium,
    Expanded,
}
