package app.seekmax.helpers

import androidx.annotation.DrawableRes

/**
 * The default getter returns null, so implementers get no drawable unless they override it.
 */
interface DrawableResProvider {
    // only allow `@DrawableRes` or `null`
    @get:DrawableRes
    val drawableResId: Int?
        get() = null
}
