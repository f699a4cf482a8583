package injection

import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The Koin scope a fragment's components come from: its activity's scope, else the fragment's own
 * (which falls back to the app's definitions).
 */
fun componentScope(fragment: Fragment): Scope =
    (fragment.activity as? AndroidScopeComponent)?.scope
        ?: GlobalContext.get().getOrCreateScope(fragment.getScopeId(), fragment.getScopeName())
