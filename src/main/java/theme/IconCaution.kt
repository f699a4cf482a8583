/*
 * Single IconType case; as a data object it prints as Icon_Caution.
 */
package theme

data object Icon_Caution : IconType()
