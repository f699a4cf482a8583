package seek.base.di.data.modules

import app.util.JsonHelper
import app.util.MoshiJsonHelper
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.common.time.TimeProvider
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingTool

/**
 * The app-wide tools the data modules resolve: the event tracker, JSON conversion (used by the
 * cache persisters), the clock and the error logger.
 */
fun toolsModule(): Module = module {
    single { TrackingTool() }
    single<JsonHelper> { MoshiJsonHelper() }
    single { TimeProvider() }
    single { ErrorLogger }
}
