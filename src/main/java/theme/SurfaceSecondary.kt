/*
 * ColorRole singleton holding no state; toString yields a constant underscore-separated label.
 */
package theme

public data object SurfaceSecondary : ColorRole() {
    override fun toString(): String {
        return "Surface_Secondary"
    }
}
