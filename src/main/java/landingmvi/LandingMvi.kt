package landingmvi

/** The career hub's landing: loading until the viewer's learning sign-in state is known, then Landed. */
sealed class LandingState {
    data object Loading : LandingState()
    data object Landed : LandingState()
}

/** The landing takes no events. */
sealed class LandingEvent
