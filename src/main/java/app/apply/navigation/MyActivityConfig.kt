/*
 * Exposes one ConfigDefault whose key is "myactivity-pagesize" and whose default value is 100.
 */
package app.apply.navigation

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.model.ConfigDefault

@StabilityInferred(parameters = 0)
object MyActivityConfig {
    private val pageSizeConfig = ConfigDefault("myactivity-pagesize", 100)

    fun getPageSizeConfig() = pageSizeConfig
}
