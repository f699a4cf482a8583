package myseekmax

/**
 * The viewer's learning page: loading, a signed-out viewer (asked to sign in), or the viewer's
 * bookmark and certificate counts.
 */
sealed class MySeekMaxViewState {
    data object Loading : MySeekMaxViewState()

    data object SignedOut : MySeekMaxViewState()

    data class Data(val bookmarkCount: Int, val certificateCount: Int) : MySeekMaxViewState()
}
