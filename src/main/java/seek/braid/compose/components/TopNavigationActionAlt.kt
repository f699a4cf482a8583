/*
 * Defines a second set of top navigation actions with an icon variant and an illustration variant.
 * The icon variant is a data class with the same fields and defaults as the icon variant of the
 * first set. The illustration variant keeps its values in properties that only the class can
 * assign, and supplies its own equality, hashing and string form over all six of them.
 */
package seek.braid.compose.components

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import seek.braid.compose.theme.BraidIcon

sealed class TopNavigationActionAlt {
    data class WithIcon(
        val icon: BraidIcon,
        val contentDescription: String? = null,
        val testTag: String = "braidTopNavigationAction",
        val onClick: (() -> Unit)? = null,
        val badge: TopNavigationBadge = TopNavigationBadge.None
    ) : TopNavigationActionAlt()

    class WithIllustration protected constructor() : TopNavigationActionAlt() {
        // Nothing assigns these after construction; they only carry their initial values.
        var illustrationLightMode: Painter? = null
            private set
        var illustrationDarkMode: Painter? = null
            private set
        var size: DpSize = DpSize.Zero
            private set
        var contentDescription: String? = null
            private set
        var testTag: String? = null
            private set
        var onClick: (() -> Unit)? = null
            private set

        /**
         * Two instances are equal when every property matches. The click handler is compared with
         * its own equals, which for lambdas normally means the same object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithIllustration) return false
            if (illustrationLightMode != other.illustrationLightMode) return false
            if (illustrationDarkMode != other.illustrationDarkMode) return false
            if (size != other.size) return false
            if (contentDescription != other.contentDescription) return false
            if (testTag != other.testTag) return false
            if (onClick != other.onClick) return false
            return true
        }

        /**
         * Combines the properties in the same order as equals, multiplying by 31 at each step, so
         * equal instances get the same hash; a missing description or handler adds 0.
         */
        override fun hashCode(): Int {
            var result = illustrationLightMode!!.hashCode()
            result = result * 31 + illustrationDarkMode!!.hashCode()
            result = result * 31 + size.hashCode()
            result = result * 31 + (contentDescription?.hashCode() ?: 0)
            result = result * 31 + testTag!!.hashCode()
            result = result * 31 + (onClick?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "WithIllustration(illustrationLightMode=$illustrationLightMode, illustrationDarkMode=$illustrationDarkMode, size=$size" +
                ", contentDescription=$contentDescription, testTag=$testTag, onClick=$onClick)"
    }
}
