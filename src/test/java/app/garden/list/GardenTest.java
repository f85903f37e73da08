package app.garden.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GardenTest {
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void aSavedPlantShowsInTheGardenTabOpensFromThereAndIsDeleted() {
        MainActivity main = AppTestSupport.openMain();
        ResultDetailActivity detail = AppTestSupport.openPlant(main, "rose");
        detail.binding.button.performClick();
        AppTestSupport.tapNavigation(detail.binding.toolbar);
        assertTrue(detail.isFinishing());

        main.findViewById(R.id.btnGarden).performClick();
        RecyclerView garden = main.findViewById(R.id.rvGardens);
        AppTestSupport.waitUntil(() -> garden.getAdapter().getItemCount() > 0);
        AppTestSupport.layout(garden);
        View row = garden.getChildAt(0);
        assertEquals("Rosa gallica", ((TextView) row.findViewById(R.id.tvNamePlant)).getText().toString());

        // The row opens the plant's detail, which knows it is in the garden.
        row.performClick();
        ResultDetailActivity fromGarden = AppTestSupport.<ResultDetailActivity>openNext().get();
        assertEquals("Rosa gallica", fromGarden.binding.statusText.getText().toString());
        assertEquals("Remove from garden", fromGarden.binding.button.getText().toString());
        fromGarden.finish();

        // The delete icon removes it, and the garden says it is empty.
        row.findViewById(R.id.imgDelete).performClick();
        AppTestSupport.waitUntil(() -> garden.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, ((View) garden.getParent()).findViewById(R.id.tvEmpty).getVisibility());
    }
}
