/*
 * Stateless ColorRole data object; toString replaces the generated name with a fixed label.
 */
package theme

public data object SurfacePromote : ColorRole() {
    override fun toString(): String {
        return "Surface_Promote"
    }
}
