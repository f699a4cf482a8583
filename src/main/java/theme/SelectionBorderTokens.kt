package theme

/**
 * The border of a selected card (the form accent).
 */
val SelectedBorderToken: BraidColor = BorderFormAccentToken

/**
 * The border of a card not selected (the neutral border).
 */
val UnselectedBorderToken: BraidColor = BorderNeutralRegularToken
