package shape

/**
 * The corner sizes a theme's shape set defines.
 */
sealed interface ShapeSizeKey

data object CornerNone : ShapeSizeKey
data object CornerSmall : ShapeSizeKey
data object CornerStandard : ShapeSizeKey
data object CornerLarge : ShapeSizeKey
data object CornerXLarge : ShapeSizeKey
