package app.scope

import app.koin2.KoinApp
import platform.ContextProvider

interface ScopeHolder  {
    val scope: KoinApp
        get() = ContextProvider.context().get()
}
