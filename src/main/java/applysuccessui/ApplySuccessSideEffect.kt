package applysuccessui

/**
 * What the success page's events ask of the screen: open an address, the learn-more page, or the
 * applied jobs to show strong interest.
 */
sealed class ApplySuccessSideEffect {
    data class OpenUrl(val url: String) : ApplySuccessSideEffect()
    data class OpenLearnMore(val url: String) : ApplySuccessSideEffect()
    data class ShowStrongInterest(val strongInterestData: StrongInterestUiModel?) : ApplySuccessSideEffect()
}
