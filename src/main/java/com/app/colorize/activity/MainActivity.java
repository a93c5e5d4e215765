/*
 * Runs the colouring screen. onCreate reads the three stored palettes in position order, gives the
 * image view whichever items are stored as selected, and cuts each palette into pages for its
 * pager. It then takes the page file from app storage, or downloads it and writes it there first,
 * and load hands it to the image view and wires the buttons. Palette taps come back through the
 * two onColorSelected overloads, which set the view's fill and call select to store the choice.
 * onPause stores the saved picture's path and the in-progress flag on the project.
 */
package com.app.colorize.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import biz.itouchapps.colorize.R;

import com.app.colorize.view.PhilImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppDataManager;
import unnamed.ColorChangeListener;
import unnamed.ColorFile;
import unnamed.ColorPageList;
import unnamed.ColorPagerAdapter;
import unnamed.ColorProject;
import unnamed.ColorSwatch;
import unnamed.FileUtils;
import unnamed.GradientChangeListener;
import unnamed.LinearGradientItem;
import unnamed.LoadCompleteListener;
import unnamed.RadialGradientItem;
import unnamed.RadialPaletteAdapter;
import unnamed.Realm;
import unnamed.SolidPaletteAdapter;

/**
 * The colouring screen for the page named by the "file" extra: the page, the solid, linear and
 * radial palettes, undo, redo and save. With "recreate" the page's stored colours are cleared
 * first; leaving the screen keeps the page in progress.
 */
public class MainActivity extends AppCompatActivity implements ColorChangeListener, GradientChangeListener, LoadCompleteListener {
    public PhilImageView imageView;
    public View progress;
    public String fileName;
    public Realm realm;
    public SolidPaletteAdapter solidAdapter;
    public ColorPagerAdapter linearAdapter;
    public RadialPaletteAdapter radialAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One realm is kept for the screen and used by onCreate, select and onPause, and each
        // write sits inside a begin/commit pair.
        realm = AppDataManager.getInstance().getRealm();
        fileName = getIntent().getStringExtra("file");
        imageView = findViewById(R.id.image_view);
        progress = findViewById(R.id.progress);

        // Sorting by mPosition lets pages() cut each palette in display order. If more than one
        // swatch is marked, the last one in position order sets the colour.
        List<ColorSwatch> swatches = realm.where(ColorSwatch.class).sort("mPosition").findAll();
        List<LinearGradientItem> linears = realm.where(LinearGradientItem.class).sort("mPosition").findAll();
        List<RadialGradientItem> radials = realm.where(RadialGradientItem.class).sort("mPosition").findAll();
        // The selected item of the palettes is what a tap fills with, as when it was chosen.
        for (ColorSwatch swatch : swatches) {
            if (swatch.isSelected()) {
                imageView.setCurrentColor(swatch.getColor());
            }
        }
        // The gradient loops run after the swatch loop and turn gradients on, so a marked gradient
        // is what fills. The radial loop runs last, so it makes the last setGradientColors call.
        for (LinearGradientItem item : linears) {
            if (item.hasBadge()) {
                imageView.setGradientEnabled(true);
                imageView.setGradientColors(item.getColors(), "linear");
            }
        }
        for (RadialGradientItem item : radials) {
            if (item.hasBadge()) {
                imageView.setGradientEnabled(true);
                // The spelling "redial" must stay the same here, in select and in
                // AppDataManager.getRadialCount.
                imageView.setGradientColors(item.getColors(), "redial");
            }
        }
        // Solid taps reach the int overload of onColorSelected, and linear and radial taps reach
        // the String overload.
        solidAdapter = new SolidPaletteAdapter(this, pages(swatches));
        solidAdapter.setListener(this);
        ((ViewPager) findViewById(R.id.solid_pager)).setAdapter(solidAdapter);
        linearAdapter = new ColorPagerAdapter(this, pages(linears));
        linearAdapter.setListener(this);
        ((ViewPager) findViewById(R.id.linear_pager)).setAdapter(linearAdapter);
        radialAdapter = new RadialPaletteAdapter(this, pages(radials));
        radialAdapter.setListener(this);
        ((ViewPager) findViewById(R.id.radial_pager)).setAdapter(radialAdapter);

        // The reset runs before the page file is looked up. In one transaction, every stored
        // region of the page is set to white with its gradient off.
        if (getIntent().getBooleanExtra("recreate", false)) {
            realm.beginTransaction();
            for (ColorFile colorFile : AppDataManager.getInstance().getColorFiles(fileName)) {
                colorFile.setColor(Color.WHITE);
                colorFile.setGradient(false);
            }
            realm.commitTransaction();
        }

        // The page is kept under its own name in the app's files directory, so once it exists no
        // request is made.
        File page = new File(getFilesDir(), fileName);
        if (page.exists()) {
            load(page);
            return;
        }
        // ApiClient posts callbacks to the main looper, so load and the dialog touch views from
        // the main thread.
        ApiClient.getInstance().create(ApiService.class).downloadFile(fileName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The page loads only when the status is successful and writeBytes reports
                    // success. An error status, a failed write or an IOException all fall through
                    // to the dialog.
                    if (response.isSuccessful() && FileUtils.writeBytes(page, response.body().bytes())) {
                        load(page);
                        return;
                    }
                } catch (IOException e) {
                    Log.d("error", e.toString());
                }
                showConnectionDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showConnectionDialog();
            }
        });
    }

    /** Eleven items to a page, keyed 0..n-1. */
    public static <E> HashMap<Integer, ColorPageList<E>> pages(List<E> items) {
        HashMap<Integer, ColorPageList<E>> pages = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            if (i % 11 == 0) {
                pages.put(i / 11, new ColorPageList<>());
            }
            pages.get(i / 11).add(items.get(i));
        }
        return pages;
    }

    /** Shows the page and, once it is loading, lets the buttons act on it. */
    public void load(File page) {
        // The listeners are set before loadFile, so the completion call that hides the progress
        // view is not missed.
        imageView.setOnImageCallbackListener(imageView);
        imageView.setLoadCompleteListener(this);
        imageView.loadFile(page.getPath());
        // The buttons get their actions only here, so until a page is loading they do nothing.
        findViewById(R.id.undo_iv).setOnClickListener(v -> imageView.undo());
        findViewById(R.id.redo_iv).setOnClickListener(v -> imageView.redo());
        findViewById(R.id.save_iv).setOnClickListener(v -> {
            Uri uri = imageView.saveToGallery();
            // When the uri is null, no SaveActivity is opened.
            if (uri != null) {
                startActivity(new Intent(this, SaveActivity.class).putExtra("data", uri));
            }
        });
    }

    public void showConnectionDialog() {
        // The dialog only informs. Ok just dismisses it, and the progress view stays visible.
        new AlertDialog.Builder(this)
                .setTitle("Wifi/Data Connection Required")
                .setMessage("Please turn on your Wifi or Data connection. This will enable the images to load.")
                .setPositiveButton("Ok", null)
                .create().show();
    }

    @Override
    public void onLoadComplete() {
        progress.setVisibility(View.GONE);
    }

    /** A solid swatch: its colour, gradients off. */
    @Override
    public void onColorSelected(int color, String type, boolean gradient, int tag) {
        // Gradients are turned off first, so a solid tap replaces any gradient set up at start.
        imageView.setGradientEnabled(false);
        imageView.setCurrentColor(color);
        select("solid", tag);
    }

    /** A linear or radial gradient: its colours and type, gradients on. */
    @Override
    public void onColorSelected(String colors, String type, boolean gradient, int tag) {
        imageView.setGradientEnabled(true);
        imageView.setGradientColors(colors, type);
        // The type doubles as the palette name, so it must be "linear" or "redial" for select to
        // mark an item.
        select(type, tag);
    }

    /** Stores the chosen item of the palette as selected, and every other item as not. */
    public void select(String palette, int tag) {
        // For example, select("linear", 3) unmarks every swatch and radial item and marks only the
        // linear items whose position is 3. All three adapters are refreshed, because the mark can
        // move between palettes.
        realm.beginTransaction();
        for (ColorSwatch swatch : realm.where(ColorSwatch.class).findAll()) {
            swatch.setSelected(palette.equals("solid") && swatch.getTag() == tag);
        }
        for (LinearGradientItem item : realm.where(LinearGradientItem.class).findAll()) {
            item.setSelected(palette.equals("linear") && item.getTag() == tag);
        }
        for (RadialGradientItem item : realm.where(RadialGradientItem.class).findAll()) {
            item.setSelected(palette.equals("redial") && item.getTag() == tag);
        }
        realm.commitTransaction();
        solidAdapter.notifyDataSetChanged();
        linearAdapter.notifyDataSetChanged();
        radialAdapter.notifyDataSetChanged();
    }

    /** Leaving keeps the page in progress, with its picture saved for the grid's dialog. */
    @Override
    public void onPause() {
        super.onPause();
        // A PNG is written on each pause. When the path is null, the project is left as it was.
        String path = imageView.saveTempPng(this, "Coloring_");
        if (path != null) {
            ColorProject project = AppDataManager.getInstance().findProject(fileName);
            // The path and the flag change in one transaction.
            realm.beginTransaction();
            project.setSavedPath(path);
            project.setInProgress(true);
            realm.commitTransaction();
        }
    }
}
