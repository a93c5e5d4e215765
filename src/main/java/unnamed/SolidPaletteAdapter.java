/*
 * Feeds a ViewPager one page per entry in colorGroups, each showing eleven color swatches.
 * instantiateItem inflates the page, shows each swatch's marker only when that swatch is selected,
 * paints each swatch with a rounded drawable of its color and wires taps to the shared
 * ColorChangeListener. The map and the listener are shared by every page, and getItemPosition
 * makes the pager rebuild pages after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import biz.itouchapps.colorize.R;

import java.util.HashMap;
import java.util.List;

public class SolidPaletteAdapter extends PagerAdapter {

    /**
     * Used only to get a LayoutInflater for each page.
     */
    public Context context;
    /**
     * Read when a tap happens, not when the page is built, so it must be set through setListener
     * before the first tap or the click lambda throws NullPointerException.
     */
    public ColorChangeListener listener;

    /**
     * Keyed by page position: getCount uses the map size and instantiateItem looks up the key
     * equal to the position, so keys must run from 0 to size minus 1 with no gaps. The caller's
     * map itself is stored, so changes to it appear after notifyDataSetChanged.
     */
    public HashMap<Integer, ColorPageList<ColorSwatch>> colorGroups;

    public SolidPaletteAdapter(Context context , HashMap<Integer, ColorPageList<ColorSwatch>> colorGroups) {
        this.context = context;
        this.colorGroups = colorGroups;
    }


    @Override
    public int getCount() {
        // Counts pages, not swatches; a map with three groups gives three pages of eleven swatches
        // each.
        return colorGroups.size();
    }

    /**
     * Because every page reports POSITION_NONE, notifyDataSetChanged destroys and re-creates each
     * page, and that is how changed selection states reach the markers.
     */
    @Override
    public int getItemPosition(Object object) {
        // -2 (POSITION_NONE) makes it possible to reload the pages
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages carry no titles.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Every page is built from scratch here, so no view is shared between pages.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup layout;

        // Inflated with attachToRoot false so the container supplies layout params without
        // attaching; the page is added only once, at the end, after every view is set up.
        layout = (ViewGroup) inflater
                .inflate(R.layout.item_color, container, false);

        // Each page needs at least eleven swatches, because indexes 0 to 10 are read below and a
        // shorter list throws IndexOutOfBoundsException. A missing key gives null and fails at the
        // first get.
        List<ColorSwatch> colorSwatches = colorGroups.get(position);

        // Swatch images imag1 to imag11 match list indexes 0 to 10 in order.
        ImageView colorImage1 = layout.findViewById(R.id.imag1);
        ImageView colorImage2 = layout.findViewById(R.id.imag2);
        ImageView colorImage3 = layout.findViewById(R.id.imag3);
        ImageView colorImage4 = layout.findViewById(R.id.imag4);
        ImageView colorImage5 = layout.findViewById(R.id.imag5);
        ImageView colorImage6 = layout.findViewById(R.id.imag6);
        ImageView colorImage7 = layout.findViewById(R.id.imag7);
        ImageView colorImage8 = layout.findViewById(R.id.imag8);
        ImageView colorImage9 = layout.findViewById(R.id.imag9);
        ImageView colorImage10 = layout.findViewById(R.id.imag10);
        ImageView colorImage11 = layout.findViewById(R.id.imag11);
        // Each vis view is the marker paired with the swatch of the same number.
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



        // GONE rather than INVISIBLE, so an unselected marker takes no room in the layout; both
        // branches set visibility, so the result does not depend on the layout file's default.
        if (colorSwatches.get(0).isSelected()) {
            vis1.setVisibility(View.VISIBLE);
        } else vis1.setVisibility(View.GONE);


        if (colorSwatches.get(1).isSelected()) {
            vis2.setVisibility(View.VISIBLE);
        } else vis2.setVisibility(View.GONE);


        if (colorSwatches.get(2).isSelected()) {
            vis3.setVisibility(View.VISIBLE);
        } else vis3.setVisibility(View.GONE);


        if (colorSwatches.get(3).isSelected()) {
            vis4.setVisibility(View.VISIBLE);
        } else vis4.setVisibility(View.GONE);


        if (colorSwatches.get(4).isSelected()) {
            vis5.setVisibility(View.VISIBLE);
        } else vis5.setVisibility(View.GONE);


        if (colorSwatches.get(5).isSelected()) {
            vis6.setVisibility(View.VISIBLE);
        } else vis6.setVisibility(View.GONE);


        if (colorSwatches.get(6).isSelected()) {
            vis7.setVisibility(View.VISIBLE);
        } else vis7.setVisibility(View.GONE);


       if (colorSwatches.get(7).isSelected()) {
            vis8.setVisibility(View.VISIBLE);
        } else vis8.setVisibility(View.GONE);


       if (colorSwatches.get(8).isSelected()) {
            vis9.setVisibility(View.VISIBLE);
        } else vis9.setVisibility(View.GONE);


        if (colorSwatches.get(9).isSelected()) {
            vis10.setVisibility(View.VISIBLE);
        } else vis10.setVisibility(View.GONE);


        if (colorSwatches.get(10).isSelected()) {
            vis11.setVisibility(View.VISIBLE);
        } else vis11.setVisibility(View.GONE);



        // Both gradient colors are the same swatch color, so the fill is solid and the radial
        // type, radius and center do not change what is drawn; the swatch shows its exact color.
        final GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(0).getColor(), colorSwatches.get(0).getColor()});
        gradientDrawable1.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable1.setGradientRadius(140);
        // Corners of 100 px round the drawable; on an image 200 px or less on each side they meet,
        // and the swatch draws as a circle or pill.
        gradientDrawable1.setCornerRadius(100);
        gradientDrawable1.setGradientCenter(0.45f, 0.45f);
        colorImage1.setImageDrawable(gradientDrawable1);

        final GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(1).getColor(), colorSwatches.get(1).getColor()});
        gradientDrawable2.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable2.setGradientRadius(140);
        gradientDrawable2.setCornerRadius(100);
        gradientDrawable2.setGradientCenter(0.45f, 0.45f);
        colorImage2.setImageDrawable(gradientDrawable2);

        final GradientDrawable gradientDrawable3 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(2).getColor(), colorSwatches.get(2).getColor()});
        gradientDrawable3.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable3.setGradientRadius(140);
        gradientDrawable3.setCornerRadius(100);
        gradientDrawable3.setGradientCenter(0.45f, 0.45f);
        colorImage3.setImageDrawable(gradientDrawable3);

        final GradientDrawable gradientDrawable4 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(3).getColor(), colorSwatches.get(3).getColor()});
        gradientDrawable4.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable4.setGradientRadius(140);
        gradientDrawable4.setCornerRadius(100);
        gradientDrawable4.setGradientCenter(0.45f, 0.45f);
        colorImage4.setImageDrawable(gradientDrawable4);

        final GradientDrawable gradientDrawable5 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(4).getColor(), colorSwatches.get(4).getColor()});
        gradientDrawable5.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable5.setGradientRadius(140);
        gradientDrawable5.setCornerRadius(100);
        gradientDrawable5.setGradientCenter(0.45f, 0.45f);
        colorImage5.setImageDrawable(gradientDrawable5);

        final GradientDrawable gradientDrawable6 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(5).getColor(), colorSwatches.get(5).getColor()});
        gradientDrawable6.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable6.setGradientRadius(140);
        gradientDrawable6.setCornerRadius(100);
        gradientDrawable6.setGradientCenter(0.45f, 0.45f);
        colorImage6.setImageDrawable(gradientDrawable6);


        final GradientDrawable gradientDrawable7 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(6).getColor(), colorSwatches.get(6).getColor()});
        gradientDrawable7.setGradientRadius(140);
        gradientDrawable7.setCornerRadius(100);
        gradientDrawable7.setGradientCenter(0.45f, 0.45f);
        colorImage7.setImageDrawable(gradientDrawable7);

        final GradientDrawable gradientDrawable8 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(7).getColor(), colorSwatches.get(7).getColor()});
        gradientDrawable8.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable8.setGradientRadius(140);
        gradientDrawable8.setCornerRadius(100);
        gradientDrawable8.setGradientCenter(0.45f, 0.45f);
        colorImage8.setImageDrawable(gradientDrawable8);

        final GradientDrawable gradientDrawable9 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(8).getColor(), colorSwatches.get(8).getColor()});
        gradientDrawable9.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable9.setGradientRadius(140);
        gradientDrawable9.setCornerRadius(100);
        gradientDrawable9.setGradientCenter(0.45f, 0.45f);
        colorImage9.setImageDrawable(gradientDrawable9);

        final GradientDrawable gradientDrawable10 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(9).getColor(), colorSwatches.get(9).getColor()});
        gradientDrawable10.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable10.setGradientRadius(140);
        gradientDrawable10.setCornerRadius(100);
        gradientDrawable10.setGradientCenter(0.45f, 0.45f);
        colorImage10.setImageDrawable(gradientDrawable10);


        final GradientDrawable gradientDrawable11 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSwatches.get(10).getColor(), colorSwatches.get(10).getColor()});
        gradientDrawable11.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable11.setGradientRadius(140);
        gradientDrawable11.setCornerRadius(100);
        gradientDrawable11.setGradientCenter(0.45f, 0.45f);
        colorImage11.setImageDrawable(gradientDrawable11);




        // Each lambda captures the list rather than a color, so a tap sends the color and tag the
        // list holds at tap time, along with the same fixed string and false for every swatch.
        colorImage1.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(0).getColor(), "redial",false,colorSwatches.get(0).getTag()));
        colorImage2.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(1).getColor(), "redial",false,colorSwatches.get(1).getTag()));
        colorImage3.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(2).getColor(), "redial",false,colorSwatches.get(2).getTag()));
        colorImage4.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(3).getColor(), "redial",false,colorSwatches.get(3).getTag()));
        colorImage5.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(4).getColor(), "redial",false,colorSwatches.get(4).getTag()));
        colorImage6.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(5).getColor(), "redial",false,colorSwatches.get(5).getTag()));
        colorImage7.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(6).getColor(), "redial",false,colorSwatches.get(6).getTag()));
        colorImage8.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(7).getColor(), "redial",false,colorSwatches.get(7).getTag()));
        colorImage9.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(8).getColor(), "redial",false,colorSwatches.get(8).getTag()));
        colorImage10.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(9).getColor(), "redial",false,colorSwatches.get(9).getTag()));
        colorImage11.setOnClickListener(v -> listener.onColorSelected(colorSwatches.get(10).getColor(), "redial",false,colorSwatches.get(10).getTag()));


        // The container holds the page from here until destroyItem removes it.
        container.addView(layout);
        // The page view itself is the key object the pager later hands to destroyItem and
        // isViewFromObject.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the layout returned by instantiateItem, so the cast holds for pages this
        // adapter built.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because the key and the page view are the same object.
        return view == object;
    }

    /**
     * Can be called before or after pages exist; existing click lambdas read the field at tap
     * time, so they pick up the new listener.
     */
    public void setListener (ColorChangeListener listener) {
        this.listener = listener;
    }

}
