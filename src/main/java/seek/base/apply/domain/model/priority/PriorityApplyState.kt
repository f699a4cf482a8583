/*
 * Three states, each paired with a fixed string id, for example NOT_PRIORITIZED maps to
 * "NotPrioritized".
 */
package seek.base.apply.domain.model.priority

enum class PriorityApplyState(
    val id: String
) {
    PENDING("Pending"),
    PRIORITIZED("Prioritized"),
    NOT_PRIORITIZED("NotPrioritized")
}
