/*
 * Lists work types with numeric ids; toString shows the friendly name.
 */
package seek.base.search.domain.model.searchtaxonomies

enum class SeekWorkType(val id: Int, val friendlyName: String) {
    ALL(0, "All types"),
    FULL_TIME(242, "Full time"),
    PART_TIME(243, "Part time"),
    CONTRACT(244, "Contract/Temp"),
    CASUAL(245, "Casual/Vacation");

    override fun toString(): String {
        return friendlyName
    }

    companion object {
        /**
         * Parses id as an integer; unmatched or non-numeric input returns null, while "0" returns
         * ALL.
         */
        fun fromId(id: String): SeekWorkType? {
            return SeekWorkType.values().firstOrNull { it.id == id.toIntOrNull() }
        }
    }
}
