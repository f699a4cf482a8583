/*
 * Singleton object that only implements ButtonBackgroundColor and holds no state.
 */
package theme

public object CriticalRole : ButtonBackgroundColor
