/*
 * Runs the free-trial purchase screen. inflateBinding builds the view binding after checking that
 * each required child exists. setupViews fills the benefits list from four icon-and-text pairs and
 * starts collectors for purchase state and purchase events from the shared PurchaseViewModel, each
 * passed Lifecycle.State.STARTED. It also wires the close, continue and back handlers through
 * FreeTrialAction. onResume plays the entrance animations on the first resume only. onStart sets
 * the AppSession flag inAppScreenVisible and onDestroy clears it, so the flag stays true while the
 * activity is stopped but not yet destroyed.
 */
package com.pridanix.app.ui.introduction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import async.CoroutineLauncher;

import base.BaseActivity;

import billing.PurchaseViewModel;

import bindings.ScreenBinding;

import com.bumptech.glide.d_2;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import common.ListUtils;
import common.NullChecks;

import databinding.ActivityFreeTrialBinding;

import intro.FreeTrialAction;
import intro.IntroViewModel;
import intro.PurchaseEventsCollector;
import intro.PurchaseStateCollector;

import java.util.Collection;
import java.util.Iterator;

import payment.PaymentHelper;

import provider.SharedViewModels;

import res.DrawableLoader;

import session.AppSession;

import tuple.ValuePair;

import ui.ViewHelpers;

import views.ViewActions;

public final class FreeTrialActivity extends BaseActivity {
    /**
     * Assigned in the static block rather than inline, so this is not a compile-time constant.
     */
    public static final int DEFAULT_MODE;
    public PaymentHelper purchaseManager;
    /**
     * Starts true and is set false at the end of the first onResume, so the animations run once
     * per activity instance; a recreated activity animates again.
     */
    public boolean firstResume = true;
    /**
     * Taken from SharedViewModels at construction, separate from the IntroViewModel named by
     * getViewModelClass; it supplies the purchaseState and purchaseEvents streams collected in
     * setupViews.
     */
    public final PurchaseViewModel viewModel = SharedViewModels.getPurchaseViewModel();

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Inflates activity_free_trial with no parent and checks the children in layout order. Before
     * each check, i is set to the ID being checked, so the first missing view is the one named in
     * the exception. Seven children (imageView3, ivAchieve, textView2, textView3, tvCancel,
     * tvPrivacyPolicy, tvTermOfUse) are only checked for presence and are not handed to the
     * binding.
     */
    @Override
    public final ScreenBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_free_trial, null, false);
        int i = R.id.btnContinue;
        TextView view1 = (TextView) ViewHelpers.findChildById(view, R.id.btnContinue);
        if (view1 != null) {
            i = R.id.imageView3;
            if ((ImageView) ViewHelpers.findChildById(view, R.id.imageView3) != null) {
                i = R.id.ivAchieve;
                if ((ImageView) ViewHelpers.findChildById(view, R.id.ivAchieve) != null) {
                    i = R.id.ivBgOnboard2;
                    ImageView view2 = (ImageView) ViewHelpers.findChildById(view, R.id.ivBgOnboard2);
                    if (view2 != null) {
                        i = R.id.ivCloseIap;
                        ImageView view3 = (ImageView) ViewHelpers.findChildById(view, R.id.ivCloseIap);
                        if (view3 != null) {
                            i = R.id.ivTopRight;
                            ImageView view4 = (ImageView) ViewHelpers.findChildById(view, R.id.ivTopRight);
                            if (view4 != null) {
                                i = R.id.ivTreeBlur;
                                ImageView view5 = (ImageView) ViewHelpers.findChildById(view, R.id.ivTreeBlur);
                                if (view5 != null) {
                                    i = R.id.llAccess;
                                    LinearLayout layout = (LinearLayout) ViewHelpers.findChildById(view, R.id.llAccess);
                                    if (layout != null) {
                                        i = R.id.textView2;
                                        if ((TextView) ViewHelpers.findChildById(view, R.id.textView2) != null) {
                                            i = R.id.textView3;
                                            if ((TextView) ViewHelpers.findChildById(view, R.id.textView3) != null) {
                                                i = R.id.tvCancel;
                                                if ((TextView) ViewHelpers.findChildById(view, R.id.tvCancel) != null) {
                                                    i = R.id.tvFreeTrail;
                                                    TextView view6 = (TextView) ViewHelpers.findChildById(view, R.id.tvFreeTrail);
                                                    if (view6 != null) {
                                                        i = R.id.tvPrivacyPolicy;
                                                        if ((TextView) ViewHelpers.findChildById(view, R.id.tvPrivacyPolicy) != null) {
                                                            i = R.id.tvTermOfUse;
                                                            if ((TextView) ViewHelpers.findChildById(view, R.id.tvTermOfUse) != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top element must be one; only the root
                                                                // and seven children are stored in the binding.
                                                                return new ActivityFreeTrialBinding((ConstraintLayout) view, view1, view2,
                                                                        view3, view4, view5, layout, view6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. For example, if ivCloseIap is absent, i was set to
        // R.id.ivCloseIap just before its check, and that resource name goes into the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same view model class that IntroductionActivity returns; purchases go through
     * the viewModel field instead.
     */
    @Override
    public final Class getViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    public final void setupViews() {
        // 512 = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        getWindow().setFlags(512, 512);
        // Four rows that share the leaf icon, one for each inap_info string; each pair holds the
        // Drawable in first and the text in second, which the loop below casts back.
        Object[] infoItems = {new ValuePair(DrawableLoader.getDrawable(getResources(), R.drawable.ic_leaf_inapp, getTheme()), getString(R.string.inap_info_1)), new ValuePair(DrawableLoader.getDrawable(getResources(), R.drawable.ic_leaf_inapp, getTheme()), getString(R.string.inap_info_2)), new ValuePair(DrawableLoader.getDrawable(getResources(), R.drawable.ic_leaf_inapp, getTheme()), getString(R.string.inap_info_3)), new ValuePair(DrawableLoader.getDrawable(getResources(), R.drawable.ic_leaf_inapp, getTheme()), getString(R.string.inap_info_4))};
        Iterator it = ((Iterable) ListUtils.listOfArray(infoItems)).iterator();
        while (it.hasNext()) {
            ValuePair item = (ValuePair) it.next();
            ActivityFreeTrialBinding parentBinding = (ActivityFreeTrialBinding) this.binding;
            // llAccess is given as parent only so the row gets layout params; with attachToRoot
            // false the row is added by hand below. If the binding is null, the parent is null and
            // the row is inflated but never added.
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_inapp_info, parentBinding != null ? parentBinding.llAccess : null, false);
            NullChecks.checkValueNotNull(inflate, "inflate(...)");
            ((ImageView) inflate.findViewById(R.id.ivIconIap)).setImageDrawable((Drawable) item.first);
            ((TextView) inflate.findViewById(R.id.tvIapTitle)).setText((CharSequence) item.second);
            // The binding is read again on each pass, and the row is added only when both the
            // binding and llAccess are non-null.
            ActivityFreeTrialBinding containerBinding = (ActivityFreeTrialBinding) this.binding;
            if (containerBinding != null) {
                LinearLayout linearLayout = containerBinding.llAccess;
                if (linearLayout != null) {
                    linearLayout.addView(inflate);
                }
            }
        }
        // The state collector receives the binding, so it is launched only when a binding exists.
        ActivityFreeTrialBinding stateBinding = (ActivityFreeTrialBinding) this.binding;
        if (stateBinding != null) {
            CoroutineLauncher.launchJob(d_2.E(this), null, new PurchaseStateCollector(this, Lifecycle.State.STARTED, this.viewModel.purchaseState, null, this, stateBinding), 3);
        }
        ActivityFreeTrialBinding clickBinding = (ActivityFreeTrialBinding) this.binding;
        if (clickBinding != null) {
            ImageView ivCloseIap = clickBinding.ivCloseIap;
            NullChecks.checkValueNotNull(ivCloseIap, "ivCloseIap");
            // One FreeTrialAction class serves all three handlers, told apart by the integer: 0
            // for the close icon, 1 for continue, and 2 for the back press below.
            ViewActions.setClickAction(ivCloseIap, new FreeTrialAction(this, 0));
            TextView btnContinue = clickBinding.btnContinue;
            NullChecks.checkValueNotNull(btnContinue, "btnContinue");
            ViewActions.setClickAction(btnContinue, new FreeTrialAction(this, 1));
        }
        // Unlike purchaseState, purchase events are collected even when the binding is null, since
        // this collector is not given the binding.
        CoroutineLauncher.launchJob(d_2.E(this), null, new PurchaseEventsCollector(this, Lifecycle.State.STARTED, this.viewModel.purchaseEvents, null, this), 3);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        NullChecks.checkValueNotNull(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back presses go through the dispatcher callback with index 2 rather than the default
        // finish.
        ViewHelpers.addBackPressedCallback(onBackPressedDispatcher, new FreeTrialAction(this, 2));
    }

    /**
     * Clears the flag set in onStart. Because it is cleared here and not in onStop, it remains
     * true while the screen is in the background.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSession.getInstance().getState().inAppScreenVisible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Guards the animations so that returning from the background does not replay them.
        if (this.firstResume) {
            ActivityFreeTrialBinding freeTrialBinding = (ActivityFreeTrialBinding) this.binding;
            if (freeTrialBinding != null) {
                ImageView ivTreeBlur = freeTrialBinding.ivTreeBlur;
                NullChecks.checkValueNotNull(ivTreeBlur, "ivTreeBlur");
                // ivTreeBlur fades from alpha 0 to 1 while sliding in from 100 px right of its
                // resting place, both over 1000 ms via playTogether; translationY going 0 to 0
                // keeps it vertically fixed.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(ivTreeBlur, "alpha", new float[]{0.0f, 1.0f});
                ofFloat.setDuration(1000);
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(ivTreeBlur, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("translationX", 100.0f, 0.0f), PropertyValuesHolder.ofFloat("translationY", 0.0f, 0.0f)});
                NullChecks.checkValueNotNull(ofPropertyValuesHolder, "ofPropertyValuesHolder(...)");
                ofPropertyValuesHolder.setDuration(1000);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether((Collection) ListUtils.listOfArray(new ObjectAnimator[]{ofFloat, ofPropertyValuesHolder}));
                animatorSet.start();
                ImageView ivTopRight = freeTrialBinding.ivTopRight;
                NullChecks.checkValueNotNull(ivTopRight, "ivTopRight");
                // ivTopRight first scales up from 1.0 to 1.1 in 500 ms, then settles from 1.1 to
                // 1.05 in 1000 ms, so it ends at 1.05 scale.
                ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(ivTopRight, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, 1.1f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, 1.1f})});
                NullChecks.checkValueNotNull(ofPropertyValuesHolder2, "ofPropertyValuesHolder(...)");
                ofPropertyValuesHolder2.setDuration(500);
                ofPropertyValuesHolder2.setInterpolator(new AccelerateDecelerateInterpolator());
                ObjectAnimator ofPropertyValuesHolder3 = ObjectAnimator.ofPropertyValuesHolder(ivTopRight, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.1f, 1.05f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.1f, 1.05f})});
                NullChecks.checkValueNotNull(ofPropertyValuesHolder3, "ofPropertyValuesHolder(...)");
                ofPropertyValuesHolder3.setDuration(1000);
                ofPropertyValuesHolder3.setInterpolator(new AccelerateDecelerateInterpolator());
                ObjectAnimator ofPropertyValuesHolder4 = ObjectAnimator.ofPropertyValuesHolder(ivTopRight, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("translationX", -10.0f, 0.0f), PropertyValuesHolder.ofFloat("translationY", -100.0f, 0.0f)});
                NullChecks.checkValueNotNull(ofPropertyValuesHolder4, "ofPropertyValuesHolder(...)");
                ofPropertyValuesHolder4.setDuration(500);
                ofPropertyValuesHolder4.setInterpolator(new AccelerateDecelerateInterpolator());
                AnimatorSet animatorSet2 = new AnimatorSet();
                // Builder methods all refer to the animator given to play(), so the drop from
                // (-10, -100) px to (0, 0) runs with the 500 ms scale-up, and the settle phase
                // starts afterwards, giving about 1500 ms in all.
                animatorSet2.play(ofPropertyValuesHolder2).before(ofPropertyValuesHolder3).with(ofPropertyValuesHolder4);
                animatorSet2.start();
                NullChecks.checkValueNotNull(ivTopRight, "ivTopRight");
                // A separate set fades ivTopRight in from 0 to 1 over 1000 ms; every set starts at
                // once, so this fade overlaps the scale and drop above.
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(ivTopRight, "alpha", new float[]{0.0f, 1.0f});
                ofFloat2.setDuration(1000);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.playTogether((Collection) ListUtils.listOfItem(ofFloat2));
                animatorSet3.start();
                ImageView ivBgOnboard2 = freeTrialBinding.ivBgOnboard2;
                NullChecks.checkValueNotNull(ivBgOnboard2, "ivBgOnboard2");
                // ivBgOnboard2 fades from 0.5 to 0 over 1000 ms, so it ends fully transparent.
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(ivBgOnboard2, "alpha", new float[]{0.5f, 0.0f});
                ofFloat3.setDuration(1000);
                AnimatorSet animatorSet4 = new AnimatorSet();
                animatorSet4.playTogether((Collection) ListUtils.listOfItem(ofFloat3));
                animatorSet4.start();
            }
            // Set even when the binding is null, so a missing binding skips the animations for
            // good on this instance.
            this.firstResume = false;
        }
    }

    /**
     * Sets the visibility flag on every start, including a return from the stopped state.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AppSession.getInstance().getState().inAppScreenVisible = true;
    }
}
