/*
 * Singleton ColorRole; toString yields "Fill_Neutral_Strong" instead of the generated name.
 */
package theme

data object FillNeutralStrongToken: ColorRole() {
    override fun toString(): String = "Fill_Neutral_Strong"
}
