/*
 * Singleton ColorRole; toString yields "Fill_Neutral" instead of the generated name.
 */
package theme

data object FillNeutralToken: ColorRole() {
    override fun toString(): String = "Fill_Neutral"
}
