/*
 * Screen with yearly, monthly and one-time options backed by a billing manager. initView first
 * warns when the billing client is not connected. It then either asks the manager to load product
 * details or, if they are cached, reposts them on the event bus. It places the toolbar below the
 * status bar and attaches tab and link listeners. Finally it registers two subscriptions with the
 * base class. Back navigation opens the activity named in the KEY_CLASS extra, if any, and
 * finishes this one.
 */
package com.pridanix.app.ui.inapp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.SkuDetails
import com.plantid.picturethis.plantin.plantsnap.natureid.R
import app.base.BaseActivity
import app.base.ViewUtils
import app.ui.binding.SubscriptionBinding
import app.viewmodel.billing.BillingManager
import app.event.EventBus
import app.event.SkusEvent
import io.reactivex.disposables.Disposable
import app.ui.inapp.sub.BillingFinishCallback
import app.ui.inapp.sub.FreeTrialTabListener
import app.ui.inapp.sub.MonthlyTabListener
import app.ui.inapp.sub.OneTimeTabListener
import app.ui.inapp.sub.PrivacyLinkListener
import app.ui.inapp.sub.SkusSubscriber
import app.ui.inapp.sub.SubscriptionViewModel
import app.ui.inapp.sub.TermsLinkListener

class SubscriptionActivity :
    BaseActivity<SubscriptionBinding, SubscriptionViewModel>() {

    /**
     * Whether this manager already holds product details decides in initView between starting a
     * load and reposting the cached list.
     */
    @JvmField val billingManager = BillingManager.getInstance()
    @JvmField val skuDetailsList: List<SkuDetails> = ArrayList()
    /**
     * Filled from resources in initView, so it holds the empty default before then.
     */
    @JvmField var trialText: String = ""
    /**
     * Read from the launching intent in onCreate; null or empty means there is no follow-up
     * screen.
     */
    private var targetClassName: String? = ""

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun inflateBinding(inflater: LayoutInflater): SubscriptionBinding {
        return SubscriptionBinding.inflate(inflater)
    }

    override fun initView() {
        // A connection state of 0 means the billing client is disconnected
        val isPlayStoreConnected = (billingManager.billingClient?.connectionState ?: 0) != 0
        if (!isPlayStoreConnected) {
            ViewUtils.showToast(
                this,
                R.string.please_login_google_play_to_continue,
            )
        }

        trialText = getString(R.string.subs_free_trial)

        binding?.apply {
            // Reposting cached details lets event bus subscribers receive them without a new load.
            if (billingManager.skuDetailsList.isEmpty()) {
                billingManager.loadSkuDetails()
            } else {
                EventBus.INSTANCE.post(SkusEvent(billingManager.skuDetailsList))
            }

            // Push the toolbar below the status bar
            val statusBarHeight = ViewUtils.getStatusBarHeight(this@SubscriptionActivity)
            // Margins can be set only when the toolbar's parent supplies margin layout params;
            // otherwise the toolbar keeps its position.
            if (toolbar.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarHeight, 0, 0)
                toolbar.requestLayout()
            }
        }

        binding?.apply {
            rlYearly.setOnClickListener(FreeTrialTabListener(this, this@SubscriptionActivity))
            rlMonthly.setOnClickListener(MonthlyTabListener(this, this@SubscriptionActivity))
            rlOnetime.setOnClickListener(OneTimeTabListener(this, this@SubscriptionActivity))
            tvPrivacy.setOnClickListener(PrivacyLinkListener(this@SubscriptionActivity))
            tvTermOfUse.setOnClickListener(TermsLinkListener(this@SubscriptionActivity))
        }
        // addDisposable invokes both objects right away, and the resulting subscriptions are
        // disposed in onDestroy.
        @Suppress("UNCHECKED_CAST")
        addDisposable(SkusSubscriber(this) as () -> Disposable)
        @Suppress("UNCHECKED_CAST")
        addDisposable(BillingFinishCallback(this) as () -> Disposable)
    }

    fun onBackButtonClick(view: View?) {
        super.onBackPressed()
        navigateToTarget()
    }

    fun navigateToTarget() {
        // A target exists only if the launcher passed KEY_CLASS; for example, a null extra skips
        // startActivity and just finishes.
        if (!targetClassName.isNullOrEmpty()) {
            val intent = Intent().apply {
                setClassName(this@SubscriptionActivity, targetClassName!!)
            }
            startActivity(intent)
        }
        // finish runs in either case, so this screen does not stay beneath the target.
        this.finish()
    }

    /**
     * Runs the default back handling first, then the same redirect and finish as the toolbar back
     * button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToTarget()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate has already called initView by this point, so targetClassName is not
        // yet read while initView runs.
        targetClassName = intent.getStringExtra(KEY_CLASS)
    }

    companion object {
        /**
         * Extra key for the fully qualified class name of the screen to open after this one, as
         * setClassName expects.
         */
        const val KEY_CLASS = "KEY_CLASS"
    }
}
