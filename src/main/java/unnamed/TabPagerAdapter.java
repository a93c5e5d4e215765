package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The home screen's pages: one category grid per tag, in the tab order HomeActivity.addCustomTabs
 * gives, the tag being the category's name.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order gives both the page order and the tab titles; HomeActivityTest expects exactly
     * these ten in this order.
     */
    public static final String[] TAGS = {"Mandala", "Animals", "Buildings", "Insects", "People", "Floral", "Nature",
            "Feathers", "Food", "Seasonal"};

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the index stays inside TAGS.
        return ImageListFragment.newInstance(TAGS[position]);
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
