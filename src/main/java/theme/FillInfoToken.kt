/*
 * Singleton ColorRole; toString yields "Fill_Info" instead of the generated name.
 */
package theme

data object FillInfoToken: ColorRole() {
    override fun toString(): String = "Fill_Info"
}
