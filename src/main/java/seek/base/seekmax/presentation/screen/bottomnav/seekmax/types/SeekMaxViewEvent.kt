package seek.base.seekmax.presentation.screen.bottomnav.seekmax.types

/**
 * The forwarding screen sends no events.
 */
sealed class SeekMaxViewEvent
