/*
 * ViewPager adapter with one page per entry of a map keyed by page position, each page a fixed set
 * of eleven gradient swatches with optional badges. instantiateItem inflates the page layout,
 * paints each swatch from its item's two-colour string, shows or hides each badge, and wires taps
 * to the shared GradientChangeListener. The inflated layout is the page key, so isViewFromObject
 * compares by identity and destroyItem casts the key back to a View. Click handlers read the
 * listener field when tapped, so setListener may be called after pages exist.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import biz.itouchapps.colorize.R;

import java.util.HashMap;

public class ColorPagerAdapter extends PagerAdapter {
    /**
     * Read on every swatch tap rather than captured at inflate time, so replacing it also affects
     * pages already on screen.
     */
    public GradientChangeListener listener;
    public Context context;
    /**
     * Keys must run from 0 to size-1, because getCount reports the map size and instantiateItem
     * looks pages up by position; a missing key yields a null list and the first items.get call
     * then throws.
     */
    public HashMap<Integer, ColorPageList<LinearGradientItem>> pages;

    /**
     * The map reference is kept as given, so later changes to it appear after
     * notifyDataSetChanged.
     */
    public ColorPagerAdapter(Context mainContext, HashMap<Integer, ColorPageList<LinearGradientItem>> pages) {
        this.context = mainContext;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and rebuilds
        // all pages instead of keeping stale swatches.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Empty titles, so any attached tab strip shows no text.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the view is added by container.addView below; attaching
        // here as well would give it a parent and make that later addView fail.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_color, container, false);
        // Each list must hold at least eleven items, since indexes 0 through 10 are read below.
        final ColorPageList<LinearGradientItem> items = pages.get(position);
        // The eleven image views show the swatches; the vis views with the same number are their
        // badge overlays.
        ImageView image1 = layout.findViewById(R.id.imag1);
        ImageView image2 = layout.findViewById(R.id.imag2);
        ImageView image3 = layout.findViewById(R.id.imag3);
        ImageView image4 = layout.findViewById(R.id.imag4);
        ImageView image5 = layout.findViewById(R.id.imag5);
        ImageView image6 = layout.findViewById(R.id.imag6);
        ImageView image7 = layout.findViewById(R.id.imag7);
        ImageView image8 = layout.findViewById(R.id.imag8);
        ImageView image9 = layout.findViewById(R.id.imag9);
        ImageView image10 = layout.findViewById(R.id.imag10);
        ImageView image11 = layout.findViewById(R.id.imag11);
        ImageView vis1 = layout.findViewById(R.id.vis1);
        ImageView vis2 = layout.findViewById(R.id.vis2);
        ImageView vis3 = layout.findViewById(R.id.vis3);
        ImageView vis4 = layout.findViewById(R.id.vis4);
        ImageView vis5 = layout.findViewById(R.id.vis5);
        ImageView vis6 = layout.findViewById(R.id.vis6);
        ImageView vis7 = layout.findViewById(R.id.vis7);
        ImageView vis8 = layout.findViewById(R.id.vis8);
        ImageView vis9 = layout.findViewById(R.id.vis9);
        ImageView vis10 = layout.findViewById(R.id.vis10);
        ImageView vis11 = layout.findViewById(R.id.vis11);
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        if (items.get(0).hasBadge())
            vis1.setVisibility(View.VISIBLE);
        else
            vis1.setVisibility(View.GONE);
        if (items.get(1).hasBadge())
            vis2.setVisibility(View.VISIBLE);
        else
            vis2.setVisibility(View.GONE);
        if (items.get(2).hasBadge())
            vis3.setVisibility(View.VISIBLE);
        else
            vis3.setVisibility(View.GONE);
        if (items.get(3).hasBadge())
            vis4.setVisibility(View.VISIBLE);
        else
            vis4.setVisibility(View.GONE);
        if (items.get(4).hasBadge())
            vis5.setVisibility(View.VISIBLE);
        else
            vis5.setVisibility(View.GONE);
        if (items.get(5).hasBadge())
            vis6.setVisibility(View.VISIBLE);
        else
            vis6.setVisibility(View.GONE);
        if (items.get(6).hasBadge())
            vis7.setVisibility(View.VISIBLE);
        else
            vis7.setVisibility(View.GONE);
        if (items.get(7).hasBadge())
            vis8.setVisibility(View.VISIBLE);
        else
            vis8.setVisibility(View.GONE);
        if (items.get(8).hasBadge())
            vis9.setVisibility(View.VISIBLE);
        else
            vis9.setVisibility(View.GONE);
        if (items.get(9).hasBadge())
            vis10.setVisibility(View.VISIBLE);
        else
            vis10.setVisibility(View.GONE);
        if (items.get(10).hasBadge())
            vis11.setVisibility(View.VISIBLE);
        else
            vis11.setVisibility(View.GONE);
        // The colour string is two colours joined by a hyphen, e.g. "#FF0000-#0000FF" gives red at
        // the top fading to blue at the bottom; parts after the second are ignored, a string
        // without a hyphen throws on index 1, and Color.parseColor throws IllegalArgumentException
        // on an unparseable part.
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(0).getColors().split("-")[0]), Color.parseColor(items.get(0).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A 100-pixel corner radius rounds the ends of the swatch.
        gradient.setCornerRadius(100.0f);

        // A fresh GradientDrawable is built for each swatch, since one shared instance would carry
        // the last colours set onto every view using it.
        image1.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(1).getColors().split("-")[0]), Color.parseColor(items.get(1).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image2.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(2).getColors().split("-")[0]), Color.parseColor(items.get(2).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image3.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(3).getColors().split("-")[0]), Color.parseColor(items.get(3).getColors().split("-")[1])});
        // The setter order differs from the other swatches, but radius and gradient type are
        // independent properties, so the drawable comes out the same.
        gradient.setCornerRadius(100.0f);
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        image4.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(4).getColors().split("-")[0]), Color.parseColor(items.get(4).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image5.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(5).getColors().split("-")[0]), Color.parseColor(items.get(5).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image6.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(6).getColors().split("-")[0]), Color.parseColor(items.get(6).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image7.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(7).getColors().split("-")[0]), Color.parseColor(items.get(7).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image8.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(8).getColors().split("-")[0]), Color.parseColor(items.get(8).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image9.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(9).getColors().split("-")[0]), Color.parseColor(items.get(9).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image10.setImageDrawable(gradient);
        gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(items.get(10).getColors().split("-")[0]), Color.parseColor(items.get(10).getColors().split("-")[1])});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(100.0f);

        image11.setImageDrawable(gradient);
        // Each handler closes over the final items list, so a tap reports the item that was on
        // this page when it was built, even if the map entry is replaced later.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the item's raw colour string, the literal "linear", true
                // and the item's tag; setListener must have run before any tap, as listener is
                // used without a null check.
                listener.onColorSelected(items.get(0).getColors(), "linear", true, items.get(0).getTag());
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(1).getColors(), "linear", true, items.get(1).getTag());
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(2).getColors(), "linear", true, items.get(2).getTag());
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(3).getColors(), "linear", true, items.get(3).getTag());
            }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(4).getColors(), "linear", true, items.get(4).getTag());
            }
        });
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(5).getColors(), "linear", true, items.get(5).getTag());
            }
        });
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(6).getColors(), "linear", true, items.get(6).getTag());
            }
        });
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(7).getColors(), "linear", true, items.get(7).getTag());
            }
        });
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(8).getColors(), "linear", true, items.get(8).getTag());
            }
        });
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(9).getColors(), "linear", true, items.get(9).getTag());
            }
        });
        image11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(10).getColors(), "linear", true, items.get(10).getTag());
            }
        });
        // Attaches the page to the pager container, which PagerAdapter leaves to instantiateItem.
        container.addView(layout);
        // The layout doubles as the page key that the pager later hands to isViewFromObject and
        // destroyItem.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Removes the same layout that instantiateItem added, since the key is the view itself.
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    public void setListener(GradientChangeListener listener) {
        this.listener = listener;
    }
}
