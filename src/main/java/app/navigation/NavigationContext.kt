package app.navigation

/**
 * Where a navigation starts from, outside a NavController: what can start screens and run work
 * while it lives.
 */
interface NavigationContext
