/*
 * ViewPager2 adapter backed by a plain list of fragments that updateFragments replaces as a whole.
 * createFragment hands back the stored instance at a position, and the item count is the list
 * size.
 */
package app.ui.image.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.image.ImageFragment;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public ImagePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Replaces the pages; the caller refreshes the pager afterwards.
     */
    public final void updateFragments(List<? extends Fragment> pages) {
        // Clearing first makes the new pages replace the old ones instead of being appended; an
        // empty input leaves zero pages.
        fragments.clear();
        fragments.addAll(pages);
    }
}
