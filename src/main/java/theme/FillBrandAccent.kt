/*
 * Stateless ColorRole data object; toString replaces the generated name with a fixed label.
 */
package theme

public data object FillBrandAccent : ColorRole() {
    override fun toString(): String {
        return "Fill_BrandAccent"
    }
}
