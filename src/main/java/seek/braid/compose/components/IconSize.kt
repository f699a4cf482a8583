package seek.braid.compose.components

/**
 * Represents the size of an icon.
 */
public enum class IconSize {
    /**
     * The standard icon size.
     */
    Standard,

    /**
     * A smaller icon size.
     */
    Small,
}
