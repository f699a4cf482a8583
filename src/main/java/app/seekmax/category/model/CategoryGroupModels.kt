package app.seekmax.category.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Community groups as the screens show them: a group in full ([CategoryGroupData], with the
 * viewer's follow state) or in short ([CategoryData]); each a local or a topic group. [metric] is
 * the member count as shown, [slug] the group's learning category as tracking names it.
 */
object CategoryGroupModels {

    sealed class CategoryGroupData : Parcelable {
        abstract val id: String
        abstract val name: String
        abstract val description: String?
        abstract val metric: String
        abstract val slug: String
        abstract val followed: Boolean

        @Parcelize
        data class Local(
            override val id: String,
            override val name: String,
            override val description: String?,
            override val metric: String,
            override val slug: String,
            override val followed: Boolean,
        ) : CategoryGroupData()

        @Parcelize
        data class Topic(
            override val id: String,
            override val name: String,
            override val description: String?,
            override val metric: String,
            override val slug: String,
            override val followed: Boolean,
        ) : CategoryGroupData()
    }

    sealed class CategoryData : Parcelable {
        abstract val id: String
        abstract val name: String
        abstract val slug: String

        @Parcelize
        data class Local(override val id: String, override val name: String, override val slug: String) : CategoryData()

        @Parcelize
        data class Topic(override val id: String, override val name: String, override val slug: String) : CategoryData()
    }
}
