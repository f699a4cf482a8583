package seek.base.apply.domain.model.priority

/**
 * The server refused the update without a reason. Extends Throwable directly, like
 * PriorityApplyNotEligibleThrowable.
 */
class PriorityApplyGenericThrowable : Throwable()
