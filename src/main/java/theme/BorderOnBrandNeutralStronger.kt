/*
 * Stateless ColorRole data object; toString replaces the generated name with a fixed label.
 */
package theme

public data object BorderOnBrandNeutralStronger : ColorRole() {
    override fun toString(): String {
        return "Border_OnBrand_Neutral_Stronger"
    }
}
