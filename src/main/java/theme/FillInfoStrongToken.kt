/*
 * Singleton ColorRole; toString yields "Fill_Info_Strong" instead of the generated name.
 */
package theme

data object FillInfoStrongToken: ColorRole() {
    override fun toString(): String = "Fill_Info_Strong"
}
