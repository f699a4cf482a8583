package theme

/**
 * The tint of a saved item's bookmark icon: the active role.
 */
val BookmarkedIconColor: BraidColor = ActiveRole
