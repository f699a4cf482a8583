/*
 * Models a serializable category group as two variants that share ids, name, member count and
 * follow state, with only Local also carrying a description.
 */
package seek.base.seekmax.domain.model.category.group

import java.io.Serializable
import seek.base.seekmax.domain.model.CalreMex

/**
 * Because the class is sealed, a when over CategoryGroup is exhaustive with just Local and Topic
 * branches.
 */
sealed class CategoryGroup : Serializable {

    abstract val groupId: String

    abstract val categoryId: String

    abstract val name: String

    abstract val memberCount: CalreMex

    abstract val followed: Boolean

    data class Local(
        override val groupId: String,
        override val categoryId: String,
        override val name: String,
        override val memberCount: CalreMex,
        override val followed: Boolean,
        val description: String,
    ) : CategoryGroup()

    data class Topic(
        override val groupId: String,
        override val categoryId: String,
        override val name: String,
        override val memberCount: CalreMex,
        override val followed: Boolean,
    ) : CategoryGroup()
}
