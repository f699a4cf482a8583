/*
 * Stateless ColorRole data object whose toString returns a fixed three-part label.
 */
package theme

public data object FillBrandAccentWeakest : ColorRole() {
    override fun toString(): String {
        return "Fill_BrandAccent_Weakest"
    }
}
