/*
 * Fills a ViewPager with pages of eleven round gradient swatches, one page for each entry of
 * colorGroups. For each position, instantiateItem inflates item_color, looks up that page's items
 * by the position used as map key, paints every swatch from its item's two-color string, shows or
 * hides the matching badge view, and gives the swatch a click handler that reports to the shared
 * listener. The pager gets the inflated layout back as the page key, so isViewFromObject and
 * destroyItem both work on that same view.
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

public class RadialPaletteAdapter  extends PagerAdapter {


    /**
     * Keyed by page index. Each value must hold at least eleven items, because instantiateItem
     * reads indexes 0 to 10 without checking the size.
     */
    public HashMap<Integer,ColorPageList<RadialGradientItem>> colorGroups;
    /**
     * Used only to get the LayoutInflater that builds each page.
     */
    public Context context;
/**
 * Null until setListener is called. All pages share this field, so a new listener also applies to
 * pages that are already built.
 */
public GradientChangeListener listener;

    /**
     * Keeps the map passed in rather than building its own, so the pages show whatever that map
     * holds when they are instantiated.
     */
    public RadialPaletteAdapter(Context context,HashMap<Integer,ColorPageList<RadialGradientItem>> colorGroups) {
        super();
        this.context = context;
        this.colorGroups = colorGroups;

    }

    @Override
    public int getCount() {
        // The page count is the number of map entries, but pages are fetched by position as a key.
        // The keys must therefore run from 0 to count minus 1, or colorGroups.get returns null and
        // the page fails when its items are read.
        return colorGroups.size();
    }

    /**
     * Reports every page as changed (-2) so the pages are rebuilt.
     */
    @Override
    public int getItemPosition(Object object)
    {
        // With this value, notifyDataSetChanged makes the pager destroy each page and call
        // instantiateItem again, so changes to colorGroups appear on screen.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No page has a title; an empty string is returned for every position.
        return "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the layout itself as the key, so a plain identity check is
        // enough to match a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the container's layout params apply without adding the view
        // yet. The addView call at the end of this method does the adding.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.item_color, container, false);
        // Null when the map has no entry for this position. The first items.get call then throws.
        final  ColorPageList<RadialGradientItem> items = colorGroups.get(position);
// Eleven swatch views. imagN shows the item at index N minus 1.
final ImageView image1 = layout.findViewById(R.id.imag1);
final ImageView image2 = layout.findViewById(R.id.imag2);
final ImageView image3 = layout.findViewById(R.id.imag3);
final ImageView image4 = layout.findViewById(R.id.imag4);
final ImageView image5 = layout.findViewById(R.id.imag5);
final ImageView image6 = layout.findViewById(R.id.imag6);
final ImageView image7 = layout.findViewById(R.id.imag7);
final ImageView image8 = layout.findViewById(R.id.imag8);
final ImageView image9 = layout.findViewById(R.id.imag9);
final ImageView image10 = layout.findViewById(R.id.imag10);
final ImageView image11 = layout.findViewById(R.id.imag11);
// Eleven badge views, paired by number with the swatches.
final ImageView vis1 = layout.findViewById(R.id.vis1);
final ImageView vis2 = layout.findViewById(R.id.vis2);
final ImageView vis3 = layout.findViewById(R.id.vis3);
final ImageView vis4 = layout.findViewById(R.id.vis4);
final ImageView vis5 = layout.findViewById(R.id.vis5);
final ImageView vis6 = layout.findViewById(R.id.vis6);
final ImageView vis7 = layout.findViewById(R.id.vis7);
final ImageView vis8 = layout.findViewById(R.id.vis8);
final ImageView vis9 = layout.findViewById(R.id.vis9);
final ImageView vis10 = layout.findViewById(R.id.vis10);
final ImageView vis11 = layout.findViewById(R.id.vis11);

// GONE rather than INVISIBLE, so a hidden badge takes up no space in the layout. The same check
// repeats for each of the eleven items.
if (items.get(0).hasBadge()){
vis1.setVisibility(View.VISIBLE);
}else {
vis1.setVisibility(View.GONE);
}
            if (items.get(1).hasBadge()){
                vis2.setVisibility(View.VISIBLE);
            }else {
                vis2.setVisibility(View.GONE);
            }
            if (items.get(2).hasBadge()){
                vis3.setVisibility(View.VISIBLE);
            }else {
                vis3.setVisibility(View.GONE);
            }
            if (items.get(3).hasBadge()){
                vis4.setVisibility(View.VISIBLE);
            }else {
                vis4.setVisibility(View.GONE);
            }
            if (items.get(4).hasBadge()){
                vis5.setVisibility(View.VISIBLE);
            }else {
                vis5.setVisibility(View.GONE);
            }
            if (items.get(5).hasBadge()){
                vis6.setVisibility(View.VISIBLE);
            }else {
                vis6.setVisibility(View.GONE);
            }
            if (items.get(6).hasBadge()){
                vis7.setVisibility(View.VISIBLE);
            }else {
                vis7.setVisibility(View.GONE);
            }
            if (items.get(7).hasBadge()){
                vis8.setVisibility(View.VISIBLE);
            }else {
                vis8.setVisibility(View.GONE);
            }
            if (items.get(8).hasBadge()){
                vis9.setVisibility(View.VISIBLE);
            }else {
                vis9.setVisibility(View.GONE);
            }
            if (items.get(9).hasBadge()){
                vis10.setVisibility(View.VISIBLE);
            }else {
                vis10.setVisibility(View.GONE);
            }
            if (items.get(10).hasBadge()){
                vis11.setVisibility(View.VISIBLE);
            }else {
                vis11.setVisibility(View.GONE);
            }


        // getColors must hold two color strings joined by "-", each accepted by Color.parseColor,
        // or this throws. For example, "#FF0000-#0000FF" splits into "#FF0000" and "#0000FF". For
        // a radial gradient the first color sits at the center and the second at the radius. Only
        // the first two parts are used. The orientation argument only matters for linear
        // gradients.
        GradientDrawable mGrad = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(0).getColors().split("-")[0]), Color.parseColor(items.get(0).getColors().split("-")[1])});
        // Switches from the default linear gradient to radial, which makes the radius and center
        // settings below take effect.
        mGrad.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius is given in pixels, so the gradient size does not scale with screen density.
        mGrad.setGradientRadius(140.0f);
        // A corner radius of 100 rounds the swatch's corners. A square view at most 200 pixels
        // wide becomes a circle.
        mGrad.setCornerRadius(100f);
        // Centers are fractions of the bounds. 0.45 places the center a little above and left of
        // the middle.
        mGrad.setGradientCenter(0.45f,0.45f);
        image1.setImageDrawable(mGrad);
        // The other ten swatches repeat the same steps for items 1 to 10 into image2 to image11. A
        // change to one block's radius, corners or center should be made in all eleven to keep
        // them alike.
        GradientDrawable mGrad2 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(1).getColors().split("-")[0]),
                        Color.parseColor(items.get(1).getColors().split("-")[1])});
        mGrad2.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad2.setGradientRadius(140.0f);
        mGrad2.setCornerRadius(100f);
        mGrad2.setGradientCenter(0.45f,0.45f);
        image2.setImageDrawable(mGrad2);
        GradientDrawable mGrad3 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(2).getColors().split("-")[0]),
                        Color.parseColor(items.get(2).getColors().split("-")[1])});
        mGrad3.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad3.setGradientRadius(140.0f);
        mGrad3.setCornerRadius(100f);
        mGrad3.setGradientCenter(0.45f,0.45f);
        image3.setImageDrawable(mGrad3);
        GradientDrawable mGrad4 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(3).getColors().split("-")[0]),
                        Color.parseColor(items.get(3).getColors().split("-")[1])});
        mGrad4.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad4.setGradientRadius(140.0f);
        mGrad4.setCornerRadius(100f);
        mGrad4.setGradientCenter(0.45f,0.45f);
        image4.setImageDrawable(mGrad4);
        GradientDrawable mGrad5 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(4).getColors().split("-")[0]),
                        Color.parseColor(items.get(4).getColors().split("-")[1])});
        mGrad5.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad5.setGradientRadius(140.0f);
        mGrad5.setCornerRadius(100f);
        mGrad5.setGradientCenter(0.45f,0.45f);
        image5.setImageDrawable(mGrad5);
        GradientDrawable mGrad6 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(5).getColors().split("-")[0]),
                        Color.parseColor(items.get(5).getColors().split("-")[1])});
        mGrad6.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad6.setGradientRadius(140.0f);
        mGrad6.setCornerRadius(100f);
        mGrad6.setGradientCenter(0.45f,0.45f);
        image6.setImageDrawable(mGrad6);
        GradientDrawable mGrad7 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(6).getColors().split("-")[0]),
                        Color.parseColor(items.get(6).getColors().split("-")[1])});
        mGrad7.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad7.setGradientRadius(140.0f);
        mGrad7.setCornerRadius(100f);
        mGrad7.setGradientCenter(0.45f,0.45f);
        image7.setImageDrawable(mGrad7);
        GradientDrawable mGrad8 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(7).getColors().split("-")[0]),
                        Color.parseColor(items.get(7).getColors().split("-")[1])});
        mGrad8.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad8.setGradientRadius(140.0f);
        mGrad8.setCornerRadius(100f);
        mGrad8.setGradientCenter(0.45f,0.45f);
        image8.setImageDrawable(mGrad8);
        GradientDrawable mGrad9 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(8).getColors().split("-")[0]),
                        Color.parseColor(items.get(8).getColors().split("-")[1])});
        mGrad9.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad9.setGradientRadius(140.0f);
        mGrad9.setCornerRadius(100f);
        mGrad9.setGradientCenter(0.45f,0.45f);
        image9.setImageDrawable(mGrad9);
        GradientDrawable mGrad10 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(9).getColors().split("-")[0]),
                        Color.parseColor(items.get(9).getColors().split("-")[1])});
        mGrad10.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad10.setGradientRadius(140.0f);
        mGrad10.setCornerRadius(100f);
        mGrad10.setGradientCenter(0.45f,0.45f);
        image10.setImageDrawable(mGrad10);
        GradientDrawable mGrad11 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(items.get(10).getColors().split("-")[0]),
                        Color.parseColor(items.get(10).getColors().split("-")[1])});
        mGrad11.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        mGrad11.setGradientRadius(140.0f);
        mGrad11.setCornerRadius(100f);
        mGrad11.setGradientCenter(0.45f,0.45f);
        image11.setImageDrawable(mGrad11);

     // The listener is read when the click happens, so setListener must run before any swatch is
     // clicked. Every swatch passes its raw color string, the fixed type "redial", true, and its
     // tag.
     image1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
// Each handler holds its own fixed index into the items list captured when the page was built, and
// reads the item's colors and tag again when clicked.
listener.onColorSelected(items.get(0).getColors(),"redial",true,items.get(0).getTag());
         }
     });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(1).getColors(),"redial",true,items.get(1).getTag());
                              }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(2).getColors(),"redial",true,items.get(2).getTag());
                             }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(3).getColors(),"redial",true,items.get(3).getTag());
                          }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(4).getColors(),"redial",true,items.get(4).getTag());

            }
        });
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(5).getColors(),"redial",true,items.get(5).getTag());
            }
        });
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(6).getColors(),"redial",true,items.get(6).getTag());

            }
        });
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(7).getColors(),"redial",true,items.get(7).getTag());

                }
        });
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(8).getColors(),"redial",true,items.get(8).getTag());

            }
        });
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(9).getColors(),"redial",true,items.get(9).getTag());

            }
        });
        image11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(items.get(10).getColors(),"redial",true,items.get(10).getTag());

            }
        });
        // The container does not hold the page until this call, since inflate was told not to
        // attach. Returning the same layout makes it the key that the pager passes back.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, as returned by instantiateItem, so the cast always holds for
        // keys made by this adapter.
        container.removeView((View) object);
    }

    /**
     * Replaces the listener for every page at once, because the click handlers read this field
     * only when a swatch is clicked.
     */
    public void setListener(GradientChangeListener listener) {
        this.listener = listener;
    }
}
