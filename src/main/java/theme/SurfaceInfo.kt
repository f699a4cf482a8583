/*
 * Stateless ColorRole data object; toString replaces the generated name with a fixed label.
 */
package theme

public data object SurfaceInfo : ColorRole() {
    override fun toString(): String {
        return "Surface_Info"
    }
}
