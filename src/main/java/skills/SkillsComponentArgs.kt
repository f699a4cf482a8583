/*
 * Carries the skills component's entry arguments: origin, skill labels and tracking context.
 * Value-style equality, hashing and text output are written by hand, so a field added later must
 * be added to each.
 */
package skills

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

public class SkillsComponentArgs(
    public val flowOrigin: FlowOrigin,
    public val skills: List<String>,
    public val trackingContext: TrackingContext,
) {

    /**
     * Two instances are equal only if all three fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkillsComponentArgs) return false

        if (this.flowOrigin != other.flowOrigin) return false
        // List equality compares elements in order, so the same skills in another order are
        // unequal.
        if (this.skills != other.skills) return false
        if (this.trackingContext != other.trackingContext) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, keeping equal
     * objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = flowOrigin.hashCode()
        result = 31 * result + skills.hashCode()
        result = 31 * result + trackingContext.hashCode()
        return result
    }


    override fun toString(): String {
        return "SkillsComponentArgs(" +
                "flowOrigin=$flowOrigin, " +
                "skills=$skills, " +
                "trackingContext=$trackingContext" +
                ")"
    }


}
