package seek.braid.compose.theme

/**
 * The applicants and document icons, drawn as the placeholder icon until the design system has them.
 */
val ApplicantsIcon: BraidIcon = Icons.CustomIcon()

val DocumentIcon: BraidIcon = Icons.CustomIcon()
