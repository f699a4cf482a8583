/*
 * Lists five trackable screens as parcelable singletons, each holding its tracking string from
 * construction, so callers read `trackingValue` rather than the object name.
 */
package app.renrelin.analytics

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so `when`-expressions over screens stay exhaustive, and adding a case forces every such
 * `when` to handle it.
 */
@Parcelize
sealed class ScreenDestination(val trackingValue: String) : Parcelable {
    @Parcelize
    data object ModifySearch
            : ScreenDestination(trackingValue = "modify search")

    @Parcelize
    data object LearningCategory
            : ScreenDestination(trackingValue = "learning category")

    @Parcelize
    data object SkillUpHome
            : ScreenDestination(trackingValue = "skillup home")

    @Parcelize
    data object SkillUpModuleTag
            : ScreenDestination(trackingValue = "skillup module tag")

    @Parcelize
    data object SkillUpThreadTag
            : ScreenDestination(trackingValue = "skillup thread tag")
}
