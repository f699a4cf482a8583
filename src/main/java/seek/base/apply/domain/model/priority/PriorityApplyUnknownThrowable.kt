package seek.base.apply.domain.model.priority

/**
 * The update failed for a reason the app does not know. Extends Throwable directly, like
 * PriorityApplyNotEligibleThrowable.
 */
class PriorityApplyUnknownThrowable : Throwable()
