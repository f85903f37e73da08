/*
 * Observer that renders a pathogen whenever the observed value changes. It casts the value to
 * NewPathogen, stores it on the activity, then fills the name, scientific-name and description
 * texts and the image of the shared binding.
 */
package app.ui.pathogen.listener;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.NewPathogen;
import app.ui.binding.SwipeListBinding;
import com.pridanix.app.ui.pathogen.PathogenActivity;

public final class PathogenObserver implements Observer {

    public final PathogenActivity activity;

    public final SwipeListBinding binding;

    public PathogenObserver(PathogenActivity activity, SwipeListBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object object) {
        PathogenActivity activity = this.activity;
        SwipeListBinding binding = this.binding;
        NewPathogen pathogen = (NewPathogen) object;
        // The value is stored before any view is touched, so a null value is still stored and then
        // throws at getName() on the next line.
        activity.pathogen = pathogen;
        binding.tvName.setText(pathogen.getName());
        binding.tvScientificName.setText(activity.getString(R.string.scientific_name, pathogen.getScientificName()));
        binding.tvDescription.setText(pathogen.getDescription());
        // Glide shows the placeholder until the image loads, then center-crops the image into
        // ivPathogen.
        Glide.with(activity).load(pathogen.getImage()).placeholder(R.drawable.bg_placeholder).centerCrop().into(binding.ivPathogen);
    }
}
