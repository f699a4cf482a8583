/*
 * Throwable subclass with no message or cause; only its type tells it apart.
 */
package seek.base.apply.domain.model.priority

class PriorityApplyNotEligibleThrowable : Throwable()
