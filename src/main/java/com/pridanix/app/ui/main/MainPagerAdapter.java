package com.pridanix.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.garden.list.GardenListFragment;
import ui.identify.IdentifyFragment;

/**
 * The two pages of the main screen: home (identify) at HOME_TAB and the garden at GARDEN_TAB.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == MainActivity.GARDEN_TAB ? new GardenListFragment() : new IdentifyFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
