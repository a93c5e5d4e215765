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

/**
 * Pager adapter where each page shows eleven two-colour gradient swatches.
 */
public class ColorPagerAdapter extends PagerAdapter {
    public GradientChangeListener listener;
    public Context context;
    /**
     * Keyed by page position, so keys must run 0 to getCount()-1 with no gaps, or pages.get
     * returns null.
     */
    public HashMap<Integer, ColorPageList<LinearGradientItem>> pages;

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
        // -2 is PagerAdapter.POSITION_NONE: every page is rebuilt on notifyDataSetChanged instead
        // of being reused.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_color, container, false);
        // Each page list must hold at least eleven items; fewer throws IndexOutOfBoundsException
        // below.
        final ColorPageList<LinearGradientItem> listcolor = pages.get(position);
        ImageView mA1 = layout.findViewById(R.id.imag1);
        ImageView mA2 = layout.findViewById(R.id.imag2);
        ImageView mA3 = layout.findViewById(R.id.imag3);
        ImageView mA4 = layout.findViewById(R.id.imag4);
        ImageView mA5 = layout.findViewById(R.id.imag5);
        ImageView mA6 = layout.findViewById(R.id.imag6);
        ImageView mA7 = layout.findViewById(R.id.imag7);
        ImageView mA8 = layout.findViewById(R.id.imag8);
        ImageView mA9 = layout.findViewById(R.id.imag9);
        ImageView mA10 = layout.findViewById(R.id.imag10);
        ImageView mA11 = layout.findViewById(R.id.imag11);
        ImageView vi1 = layout.findViewById(R.id.vis1);
        ImageView vi2 = layout.findViewById(R.id.vis2);
        ImageView vi3 = layout.findViewById(R.id.vis3);
        ImageView vi4 = layout.findViewById(R.id.vis4);
        ImageView vi5 = layout.findViewById(R.id.vis5);
        ImageView vi6 = layout.findViewById(R.id.vis6);
        ImageView vi7 = layout.findViewById(R.id.vis7);
        ImageView vi8 = layout.findViewById(R.id.vis8);
        ImageView vi9 = layout.findViewById(R.id.vis9);
        ImageView vi10 = layout.findViewById(R.id.vis10);
        ImageView vi11 = layout.findViewById(R.id.vis11);
        // Each vis view shows a badge over its swatch only when the matching item reports
        // hasBadge; GONE frees its layout space.
        if (listcolor.get(0).hasBadge())
            vi1.setVisibility(View.VISIBLE);
        else
            vi1.setVisibility(View.GONE);
        if (listcolor.get(1).hasBadge())
            vi2.setVisibility(View.VISIBLE);
        else
            vi2.setVisibility(View.GONE);
        if (listcolor.get(2).hasBadge())
            vi3.setVisibility(View.VISIBLE);
        else
            vi3.setVisibility(View.GONE);
        if (listcolor.get(3).hasBadge())
            vi4.setVisibility(View.VISIBLE);
        else
            vi4.setVisibility(View.GONE);
        if (listcolor.get(4).hasBadge())
            vi5.setVisibility(View.VISIBLE);
        else
            vi5.setVisibility(View.GONE);
        if (listcolor.get(5).hasBadge())
            vi6.setVisibility(View.VISIBLE);
        else
            vi6.setVisibility(View.GONE);
        if (listcolor.get(6).hasBadge())
            vi7.setVisibility(View.VISIBLE);
        else
            vi7.setVisibility(View.GONE);
        if (listcolor.get(7).hasBadge())
            vi8.setVisibility(View.VISIBLE);
        else
            vi8.setVisibility(View.GONE);
        if (listcolor.get(8).hasBadge())
            vi9.setVisibility(View.VISIBLE);
        else
            vi9.setVisibility(View.GONE);
        if (listcolor.get(9).hasBadge())
            vi10.setVisibility(View.VISIBLE);
        else
            vi10.setVisibility(View.GONE);
        if (listcolor.get(10).hasBadge())
            vi11.setVisibility(View.VISIBLE);
        else
            vi11.setVisibility(View.GONE);
        // getColors must be two parseable colours joined by "-", such as "#FF0000-#0000FF". A
        // missing half throws ArrayIndexOutOfBoundsException; an invalid colour throws
        // IllegalArgumentException.
        GradientDrawable gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(0).getColors().split("-")[0]), Color.parseColor(listcolor.get(0).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A radius of 100 rounds the swatch corners, making small swatches pill- or circle-shaped.
        gdg1212.setCornerRadius(100.0f);

        mA1.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(1).getColors().split("-")[0]), Color.parseColor(listcolor.get(1).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA2.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(2).getColors().split("-")[0]), Color.parseColor(listcolor.get(2).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA3.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(3).getColors().split("-")[0]), Color.parseColor(listcolor.get(3).getColors().split("-")[1])});
        gdg1212.setCornerRadius(100.0f);
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        mA4.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(4).getColors().split("-")[0]), Color.parseColor(listcolor.get(4).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA5.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(5).getColors().split("-")[0]), Color.parseColor(listcolor.get(5).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA6.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(6).getColors().split("-")[0]), Color.parseColor(listcolor.get(6).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA7.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(7).getColors().split("-")[0]), Color.parseColor(listcolor.get(7).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA8.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(8).getColors().split("-")[0]), Color.parseColor(listcolor.get(8).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA9.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(9).getColors().split("-")[0]), Color.parseColor(listcolor.get(9).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA10.setImageDrawable(gdg1212);
        gdg1212 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(listcolor.get(10).getColors().split("-")[0]), Color.parseColor(listcolor.get(10).getColors().split("-")[1])});
        gdg1212.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gdg1212.setCornerRadius(100.0f);

        mA11.setImageDrawable(gdg1212);
        // The listener is read at click time, so setListener must have been called before the
        // first tap, or this throws NullPointerException.
        mA1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw "a-b" colour string is passed through unchanged, together with the
                // "linear" type and the item's tag.
                listener.onColorSelected(listcolor.get(0).getColors(), "linear", true, listcolor.get(0).getTag());
            }
        });
        mA2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(1).getColors(), "linear", true, listcolor.get(1).getTag());
            }
        });
        mA3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(2).getColors(), "linear", true, listcolor.get(2).getTag());
            }
        });
        mA4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(3).getColors(), "linear", true, listcolor.get(3).getTag());
            }
        });
        mA5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(4).getColors(), "linear", true, listcolor.get(4).getTag());
            }
        });
        mA6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(5).getColors(), "linear", true, listcolor.get(5).getTag());
            }
        });
        mA7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(6).getColors(), "linear", true, listcolor.get(6).getTag());
            }
        });
        mA8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(7).getColors(), "linear", true, listcolor.get(7).getTag());
            }
        });
        mA9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(8).getColors(), "linear", true, listcolor.get(8).getTag());
            }
        });
        mA10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(9).getColors(), "linear", true, listcolor.get(9).getTag());
            }
        });
        mA11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(listcolor.get(10).getColors(), "linear", true, listcolor.get(10).getTag());
            }
        });
        // The page view is both added to the container and returned as its key, which
        // isViewFromObject relies on.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view itself, as returned by instantiateItem.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view as the key.
        return view == object;
    }

    public void setListener(GradientChangeListener listener) {
        this.listener = listener;
    }
}
