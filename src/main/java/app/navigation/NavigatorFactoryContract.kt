package app.navigation

/**
 * What the deep link navigators' factory is known by (deeplink.navigation.NavigatorFactory); its
 * callers ask it for nothing more.
 */
interface NavigatorFactoryContract
