package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment<T : BaseViewModel, B : ViewBinding> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: T
    var binding: B? = null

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
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (binding == null)
            return

        // Bound to viewLifecycleOwner, so observers are dropped in onDestroyView and do not pile
        // up when the view is recreated.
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
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // released here.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Disposables last until the fragment itself is destroyed, across view recreations.
        disposables.clear()
    }
}
