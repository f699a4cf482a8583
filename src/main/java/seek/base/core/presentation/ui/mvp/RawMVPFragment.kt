/*
 * A deprecated fragment base that inflates a layout, connects an optional presenter to a router
 * and carries the presenter's state across recreation. In onCreate, the nested presenter bundle is
 * read from the saved state into presenterBundle. In onActivityCreated, the hook runs, then the
 * router is attached, then a stateful presenter is restored from that bundle, which is then
 * cleared. In onDestroyView and onSaveInstanceState, the presenter's state is written back into
 * presenterBundle. Failures while saving or restoring are logged as non-fatal and fall back to a
 * null bundle.
 */
package seek.base.core.presentation.ui.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import injection.componentScope

import leakcanary.AppWatcher

import org.koin.core.parameter.parametersOf

import presenters.BackPressHandler
import presenters.Presenter
import presenters.RouterAwarePresenter
import presenters.StatefulPresenter

import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.ui.fragment.BaseFragment

@Deprecated("Use MVVM pattern instead")
abstract class RawMVPFragment : BaseFragment() {

    /**
     * The state passed between a save and the next restore. Null means there is nothing to
     * restore. It is set in onCreate or savePresenterState and cleared after a restore attempt.
     */
    private var presenterBundle: Bundle? = null
    /**
     * Subclasses supply this. When it is null, router attach, save, restore and destroy are all
     * skipped, and onSaveInstanceState logs an error instead.
     */
    protected open val presenter: Presenter? = null

    // resolved from the component scope, with the host activity as parameter
    private val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope(this).get<SeekRouter>(SeekRouter::class, null) {
            parametersOf(activity)
        } as SeekRouter
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    /**
     * Runs before the router is attached and before state is restored, so a subclass can prepare
     * what the presenter needs first.
     */
    protected open fun onBeforePresenterAttach() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        onBeforePresenterAttach()

        // The router is attached before restoreState, so a restoring presenter can already use it.
        presenter?.let {
            (it as? RouterAwarePresenter)?.attachRouter(router)
            (it as? StatefulPresenter)?.let { restorable ->
                try {
                    restorable.restoreState(presenterBundle)
                } catch (throwable: Throwable) {
                    // log error: throwable
                    ErrorLogger.logNonFatal(throwable, "Error restoring fragment ${this.getLogName()}")

                    restorable.restoreState(null) // restore with a null bundle, gracefully falling back
                }
                // Cleared after both success and fallback, so the same bundle is not applied again
                // on a later onActivityCreated. This happens only for stateful presenters.
                presenterBundle = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // getBundle yields null when the key was never stored, which leads to a fresh restore.
            presenterBundle = savedInstanceState.getBundle(EXTRA_PRESENTER_BUNDLE_KEY)
        }
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
         inflater.inflate(getLayoutId(), container, false)

    override fun onDestroyView() {
        presenter?.let { presenter ->
            if (presenter is StatefulPresenter) {
                // State is saved before destroy() runs, while the presenter still holds it. The
                // result stays in memory, so if the view is recreated on this instance, it
                // restores from it.
                savePresenterState(presenter)
            }

            presenter.destroy()
            // leak canary watch now in case the presenter leaks from here
            AppWatcher.objectWatcher.expectWeaklyReachable(presenter, "$this MVPFragment presenterNow received onDestroy() callback")
        }

        // hide the soft keyboard
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the activity has a focused view whose window token can
        // be used.
        activity?.currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // The base class is torn down last, after the presenter and keyboard cleanup.
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val presenter = this.presenter

        if (presenter is StatefulPresenter) {
            // This always takes a fresh snapshot. If the save failed, presenterBundle is null, and
            // null is stored under the key.
            savePresenterState(presenter)
            outState.putBundle(EXTRA_PRESENTER_BUNDLE_KEY, presenterBundle)
        }

        // A null presenter writes nothing to outState. It is only reported.
        if (presenter == null) {
            // log error, the presenter is not initialised yet
            ErrorLogger.logNonFatal(IllegalStateException("Save restore called before presenter " +
                    "initialised"), "fragment: ${this.getLogName()}")
        }
    }

    private fun savePresenterState(presenter: StatefulPresenter) {
        try {
            // A new bundle per save means a failed save leaves no partly written bundle behind.
            val bundle = Bundle()
            presenter.saveState(bundle)
            presenterBundle = bundle
        } catch(throwable: Throwable) {
            // log error: throwable and fall back gracefully (that is, restore from a null bundle)
            ErrorLogger.logNonFatal(throwable, "Error saving status for fragment ${this.getLogName()}")
            presenterBundle = null // might have saved partial status
        }
    }

    // you probably shouldn't be calling this and instead overriding initViews
    override final fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view = view, savedInstanceState = savedInstanceState)
    }

    /**
     * Returns false when there is no presenter or it does not handle back presses, leaving the
     * press to the caller.
     */
    override fun onBackPressed(): Boolean =
        presenter?.takeIf { it is BackPressHandler }?.let { (it as BackPressHandler).handleBackPress() } ?: false

    private companion object {
        /**
         * onCreate reads and onSaveInstanceState writes under this same key, so both must use it.
         */
        private const val EXTRA_PRESENTER_BUNDLE_KEY = "seek-fragment-presenter-bundle"
    }
}
