/*
 * Resolves a Koin-built ViewModel from a ViewModelStore, picking the store key from an explicit
 * key, a qualifier or the class default. resolveViewModel builds a KoinViewModelFactory, wraps it
 * in a ViewModelProvider and then asks buildKey for the key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope as ComponentScope
import org.koin.mp.KoinPlatformTools
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

object ViewModelHelper {
    // An explicit key wins; otherwise the qualifier value, suffixed with the class name when known.
    fun buildKey(qualifier: Qualifier?, key: String?, className: String?): String? {
        // Example: with key null, qualifier value "q" and className "a.Vm", the result is
        // "q_a.Vm"; with className null it is "q"; with key and qualifier both null it is null.
        return when {
            key != null -> key
            qualifier != null -> qualifier.value + if (className != null) "_$className" else ""
            else -> null
        }
    }

    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: ComponentScope,
        parameters: (() -> ParametersHolder)?,
    ): T {
        // The factory carries the scope, qualifier and lazy parameters, so Koin supplies the
        // instance only when the provider has none stored.
        val factory = KoinViewModelFactory(
            kClass = vmClass,
            scope = scope,
            qualifier = qualifier,
            params = parameters
        )

        val provider = ViewModelProvider.create(viewModelStore, factory, extras)
        val fullKey = buildKey(qualifier, key, KoinPlatformTools.getClassFullNameOrNull(vmClass))

        // Without a key, the provider uses its default key for vmClass, so keyed and qualified
        // ViewModels occupy store entries separate from the unqualified one.
        return fullKey?.let { provider[fullKey, vmClass] } ?: provider[vmClass]
    }
}
