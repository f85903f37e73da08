/*
 * Fragment counterpart of the activity base. onCreateView inflates the subclass binding and
 * fetches the view model from the injected factory. If a binding exists, onViewCreated attaches
 * the shared loading and error observers and then calls initView. Observers follow the view
 * lifecycle, while the disposables follow the fragment's own lifecycle.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment<B : ViewBinding, T : BaseViewModel> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Set by DaggerAppComponent; the injector field of the Dagger base class is not visible to it. */
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: T
    @JvmField var binding: B? = null

    val disposables = CompositeDisposable()

    protected abstract fun getViewModelClass(): Class<T>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        // Scoped to the fragment rather than its activity, so each fragment gets its own instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (binding == null)
            return

        // Using viewLifecycleOwner removes these observers when the view is destroyed, so they do
        // not pile up when the view is recreated.
        viewModel.loading.observe(
            viewLifecycleOwner,
            FragmentToggleObserver(
                this
            )
        )
        viewModel.error.observe(
            viewLifecycleOwner,
            FragmentErrorObserver(
                this
            )
        )

        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old view hierarchy while the fragment itself may stay alive, for example on
        // the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // disposables is cleared only here, so subscriptions outlive a destroyed view until the
        // fragment itself goes away.
        disposables.clear()
    }
}
