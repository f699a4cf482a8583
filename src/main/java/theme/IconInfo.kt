/*
 * Member-free IconType case; its generated toString yields the text Icon_Info.
 */
package theme

data object Icon_Info : IconType()
