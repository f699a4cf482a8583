/*
 * Singleton ColorRole; toString yields "Fill_Neutral_Weakest" instead of the generated name.
 */
package theme

data object FillNeutralWeakestToken: ColorRole() {
    override fun toString(): String = "Fill_Neutral_Weakest"
}
