package injection

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import seek.base.core.presentation.ui.mvvm.ViewModelInjector

/**
 * The view models this injector makes live as long as [scope]: they are cleared when it ends.
 */
fun ViewModelInjector.with(scope: CoroutineScope): ViewModelInjector = also { injector ->
    scope.coroutineContext[Job]?.invokeOnCompletion { injector.dispose() }
}

/**
 * The view models this injector makes live as long as [disposables]: they are cleared when it is
 * disposed.
 */
operator fun ViewModelInjector.plus(disposables: CompositeDisposable): ViewModelInjector = also { disposables.add(it) }
