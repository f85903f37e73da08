/*
 * Click listener whose only action is to dismiss the owning ImageDetailSheet.
 */
package app.ui.video;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayClickListener implements View.OnClickListener {
    public final ImageDetailSheet owner;

    public ReplayClickListener(ImageDetailSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.owner;
        // Throws if the sheet given at construction was null.
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismiss();
    }
}
