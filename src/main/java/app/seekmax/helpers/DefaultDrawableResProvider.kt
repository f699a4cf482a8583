/*
 * Provider that keeps the interface default, so drawableResId is null.
 */
package app.seekmax.helpers

import androidx.annotation.DrawableRes

class DefaultDrawableResProvider : DrawableResProvider {
    @get:DrawableRes
    override val drawableResId: Int?
        get() = super.drawableResId
}
