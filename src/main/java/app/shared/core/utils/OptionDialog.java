/*
 * Shows a dialog with two tappable texts and runs one of two caller-supplied actions depending on
 * which is tapped; the binding made in onCreateView is what onClick compares against.
 */
package app.shared.core.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.TwoTextLinearBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two choices: the first runs onFirst (search plants), the second onSecond (search rocks). Either
 * closes the dialog first.
 */
public final class OptionDialog extends DialogFragment implements View.OnClickListener {
    public final Function0<Unit> onFirst;
    public final Function0<Unit> onSecond;
    /**
     * Set in onCreateView and read by onClick, so clicks only arrive once the view exists.
     */
    public TwoTextLinearBinding binding;

    public OptionDialog(Function0<Unit> onFirst, Function0<Unit> onSecond) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TwoTextLinearBinding.inflate(inflater, container, false);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        return binding.root;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the action runs, so a screen or dialog the action opens
        // does not sit under this one.
        dismiss();
        if (view == binding.titleText) {
            onFirst.invoke();
        } else {
            // Only the two texts carry this listener, so any view that is not titleText is
            // subtitleText.
            onSecond.invoke();
        }
    }
}
