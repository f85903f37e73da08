/*
 * Click listener whose only action is to dismiss the owning ImageBottomSheet.
 */
package app.ui.video;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlayClickListener implements View.OnClickListener {
    public final ImageBottomSheet owner;

    public PlayClickListener(ImageBottomSheet owner) {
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
