package seek.base.home.presentation.compose.screen

/**
 * How a home feed load was started; its lowercased name names the RUM load action.
 */
enum class HomeRumLoadType {
    Initial,
    Refresh,
    WarmStart
}
