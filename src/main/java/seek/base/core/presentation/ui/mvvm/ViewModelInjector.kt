package seek.base.core.presentation.ui.mvvm

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools
import seek.base.core.presentation.navigation.CurrentActivity
import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * Holds the child view models of a screen (list items, sections), one per class and key: asking
 * again for the same class and key gives the same instance. [dispose] clears them all.
 */
class ViewModelInjector : Disposable {

    private var disposed = false

    /**
     * One screen state shared by the view models this injector makes for a screen.
     */
    val viewModelState: MutableLiveData<ViewModelState> = MutableLiveData()

    /**
     * The texts of the app's resources, for view models that format them.
     */
    val resourceProvider: ResourceProvider by lazy { ResourceProvider(KoinPlatformTools.defaultContext().get().get()) }

    /**
     * The screen in front, which the view models made here navigate from.
     */
    val lifecycleOwner: LifecycleOwner?
        get() = CurrentActivity.activity as? LifecycleOwner

    private val instances = LinkedHashMap<Pair<KClass<*>, Any?>, Any>()
    private val store = ViewModelStore()

    fun <T : Any> provide(type: KClass<T>, key: Any?, create: () -> T): T {
        val instance = instances.getOrPut(type to key) {
            create().also { if (it is ViewModel) store.put("${type.qualifiedName}:$key", it) }
        }
        return type.java.cast(instance)
    }

    fun <T : Any> getOrCreate(type: KClass<T>, key: Any?, create: () -> T): T = provide(type, key, create)

    /**
     * A view model shared through Koin (e.g. the dialog owner), kept here once resolved.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T : Any> getViewModel(type: KClass<T>, qualifier: Qualifier?, args: Bundle, parameters: ParametersDefinition?): T =
        provide(type, qualifier) { KoinPlatformTools.defaultContext().get().get(type, qualifier, parameters) }

    /**
     * A new [type] made by Koin with [parameters], held (and later cleared) under [key] in place of
     * the one held there before.
     */
    fun <T : Any> createViewModel(type: KClass<T>, key: Any?, parameters: ParametersDefinition? = null): T {
        val instance = KoinPlatformTools.defaultContext().get().get<T>(type, null, parameters)
        instances[type to key] = instance
        if (instance is ViewModel) store.put("${type.qualifiedName}:$key", instance)
        return instance
    }

    /**
     * The injector the item view models of this one are made with: this one.
     */
    fun getFactory(): ViewModelInjector = this

    /**
     * Clears every view model held (their scopes are cancelled) and forgets them.
     */
    override fun dispose() {
        store.clear()
        instances.clear()
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed
}

/**
 * Reads texts from the app's resources.
 */
class ResourceProvider(private val context: Context) {
    fun getString(@StringRes resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
