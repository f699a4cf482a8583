/*
 * Ties a Koin scope to an activity. findOrCreateScope reuses the scope registered under the
 * activity's scope id, or creates one. Creation adds a close callback that dismisses the owning
 * Host, and a lifecycle observer that closes the scope on destroy.
 */
package app.scope.activity

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import mvi.events.Host
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope as ComponentScope
import org.koin.core.scope.ScopeCallback

/**
 * Resolution waits until the first read of the Lazy, after which the same scope is returned.
 */
public fun ComponentActivity.lazyScope(): Lazy<ComponentScope> = lazy { resolveScope() }

private fun ComponentActivity.resolveScope() = findOrCreateScope()

// Reuses the scope already registered for this activity, or creates a new one bound to its lifecycle.
public fun ComponentActivity.findOrCreateScope(): ComponentScope {
    // Requiring Host here backs the cast in the close callback; other activities fail with
    // IllegalStateException.
    if (this !is Host) {
        error("Activity should implement AndroidScopeComponent")
    }

    return getKoin().getScopeOrNull(getScopeId())
        ?: createScope(this)
}

public fun ComponentCallbacks.createScope(owner: LifecycleOwner): ComponentScope {

    return getKoin().createScope(
        getScopeId(),
        getScopeName(),
        this
    ).also { scope ->
        scope.registerCallback(
            object : ScopeCallback {
                override fun onScopeClose(scope: ComponentScope) {
                    (owner as Host).dismiss()
                }
            })

        owner.closeScopeOnDestroy(scope)
    }
}

public fun LifecycleOwner.closeScopeOnDestroy(scope: ComponentScope) {
    this.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Closing the scope also runs the registered onScopeClose, so destroying the owner
            // ends in dismiss.
            scope.close()
        }
    })
}
