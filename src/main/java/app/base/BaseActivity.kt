/*
 * Base for activities that pair a view binding with a view model from the injected factory.
 * onCreate does four things in order. It inflates the subclass binding and sets it as the content.
 * It fetches the view model of the class the subclass names. It attaches the shared loading and
 * error observers, and only then calls initView, so subclasses can rely on binding and viewModel
 * there. Subscriptions added through addDisposable live until onDestroy. Each onStart may report
 * the package stored in Pref.appInstall through the view model's repository.
 */
package app.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import com.pridanix.app.data.model.fox.Tracking
import com.pridanix.app.data.model.fox.TrackingRequest
import com.pridanix.app.utils.Pref
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseActivity<B : ViewBinding, T : BaseViewModel> : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Set by DaggerAppComponent; the injector field of the Dagger base class is not visible to it. */
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    /**
     * The `!!` throws a NullPointerException if the injector field was never assigned before
     * injection asks for it.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!

    @JvmField var viewModel: T? = null
    @JvmField var binding: B? = null
    private val disposables = CompositeDisposable()

    protected abstract fun getViewModelClass(): Class<T>

    abstract fun inflateBinding(inflater: LayoutInflater): B

    abstract fun initView()

    /**
     * Does nothing when no view has focus; otherwise hides the soft keyboard for that view's
     * window and, if asked, also drops its focus.
     */
    fun hideKeyboard(clearFocus: Boolean) {
        val view: View = currentFocus ?: return
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }

    /**
     * The lambda is invoked at once, so the subscription starts here and is held until onDestroy
     * clears it.
     */
    protected fun addDisposable(obj: () -> Disposable) {
        disposables.add(obj())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        binding = inflateBinding(inflater)
        setContentView(binding?.root)

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]

        if (binding == null)
            return

        val validViewModel = viewModel as BaseViewModel

        validViewModel.loading.observe(
            this, ToggleObserver(this)
        )
        validViewModel.error.observe(
            this,
            ErrorToastObserver(this)
        )

        // Runs last, after binding, view model and observers are all in place.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // clear disposes every subscription added through addDisposable, while the container
        // itself stays usable.
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        // No view model means no repository to call, so tracking is skipped.
        val trackingViewModel = viewModel ?: return
        val appPackage = Pref.appInstall
        val tracking = Tracking.INSTALL
        // An install is only reported while the stored app is actually on the device
        if (tracking == Tracking.INSTALL) {
            // An empty stored package means nothing is pending, so no request is sent.
            if (Pref.appInstall == "") return
            try {
                // Used only as an existence check; the returned info is discarded.
                trackingViewModel.context.packageManager.getPackageInfo(appPackage, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return
            }
        }
        // The country is the ISO code of the mobile network the device is currently on.
        val countryCode =
            (trackingViewModel.context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
        val request = TrackingRequest(
            country = countryCode,
            storeAppId = appPackage,
            type = tracking.action
        )

        // The request runs on the io scheduler and its result is handled on ui; the subscription
        // is held by the view model, not by this activity.
        trackingViewModel.addDisposable(
            trackingViewModel.repository.trackingAds(request)
                .observeOn(trackingViewModel.schedulerProvider.ui())
                .subscribeOn(trackingViewModel.schedulerProvider.io())
                .subscribe({
                    if (tracking == Tracking.INSTALL) {
                        // Clearing the stored package after a successful report stops later
                        // onStart calls from sending it again; on failure it is kept, so the next
                        // onStart retries.
                        Pref.appInstall = ""
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }
}
