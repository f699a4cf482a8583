package contract

/**
 * A page of the apply form that shows its own buttons asks the apply screen for the next page
 * ([Continue]) or the one before ([Back]).
 */
sealed class ApplyPageEvent : ApplyFlowEvent {
    data object Continue : ApplyPageEvent()

    data object Back : ApplyPageEvent()
}
