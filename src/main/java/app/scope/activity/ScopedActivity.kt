/*
 * Base activity that satisfies Host by exposing a Koin scope that is created or found on first
 * access.
 */
package app.scope.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import mvi.events.Host
import org.koin.core.scope.Scope as ComponentScope

public abstract class ScopedActivity(
    @LayoutRes contentLayoutId: Int = 0
) : AppCompatActivity(contentLayoutId), Host {
    private val scopeLazy = lazyScope()
    override val scope: ComponentScope
        get() = scopeLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading scope here forces it to resolve during onCreate, so its destroy observer is
        // registered before the activity is used.
        checkNotNull(scope)
    }

    override fun dismiss() = super<Host>.dismiss()
}
