package seek.base.apply.domain.model.priority

/**
 * The update asked for a state the application already has. Extends Throwable directly, like
 * PriorityApplyNotEligibleThrowable.
 */
class PriorityApplyDuplicateThrowable : Throwable()
