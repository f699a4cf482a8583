package injection

import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The Koin scope a fragment's components come from: its activity's scope, else the root scope.
 */
fun componentScope(fragment: Fragment): Scope =
    (fragment.activity as? AndroidScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
