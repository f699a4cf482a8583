/*
 * Singleton ColorRole; toString yields "Fill_OnBrand_Neutral_Weakest" instead of the generated
 * name.
 */
package theme

data object FillOnBrandNeutralWeakestToken: ColorRole() {
    override fun toString(): String = "Fill_OnBrand_Neutral_Weakest"
}
