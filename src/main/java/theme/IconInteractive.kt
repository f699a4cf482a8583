/*
 * IconType singleton with no state; it prints as Icon_Interactive.
 */
package theme

data object Icon_Interactive : IconType()
