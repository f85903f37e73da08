/*
 * One-argument function that ignores its argument and shows an OptionDialog. The dialog's two
 * actions are PrefSearchTrueFunction and PrefSearchFalseFunction, and it is added under the tag
 * "Option Dialog" in the activity's fragment manager.
 */
package app.ui.main.listeners;

import app.shared.core.utils.OptionDialog;
import com.pridanix.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowOptionDialogFunction extends Lambda implements Function1 {
   public final MainActivity activity;

   public ShowOptionDialogFunction(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      (new OptionDialog(new PrefSearchTrueFunction(this.activity), new PrefSearchFalseFunction(this.activity))).show(this.activity.getSupportFragmentManager(), "Option Dialog");
      return Unit.INSTANCE;
   }
}
