/*
 * Builds the home screen: a tabbed pager of stored coloring projects, a settings popup with share
 * and rate actions, banner ads and an ad-consent check. On create it starts the ad SDKs, asks the
 * Play update service for update info and wires the pager to the tab strip. When the network is up
 * and isVpnConnected() is false, it fetches projects and stores any not yet saved, plus default
 * colors, swatches and gradients, before redrawing the pages. showPages rebuilds the tabs from the
 * shared adapter, relabels them and returns to currentTab; it runs after that seeding and on every
 * resume.
 */
package com.app.colorize.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;

import biz.itouchapps.colorize.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.List;

import unnamed.AdInitializer;
import unnamed.AdRequest;
import unnamed.ApiClient;
import unnamed.ApiService;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppDataManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.ColorProject;
import unnamed.ColorResponse;
import unnamed.ColorSwatch;
import unnamed.CustomColor;
import unnamed.LinearGradientItem;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.PermissionListener;
import unnamed.Permissions;
import unnamed.RadialGradientItem;
import unnamed.Realm;
import retrofit2.Response;
import unnamed.TabPagerAdapter;

public class HomeActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * One adapter instance for the activity's life; showPages reattaches it instead of building a
     * new one, so the same pages are refreshed.
     */
    public TabPagerAdapter pagerAdapter;
    public ApiService apiService;
    /**
     * Database handle taken from AppDataManager; the network callback writes into it, one
     * transaction per inserted object.
     */
    public Realm realm;
    public LoadingDialog loadingDialog;
    /**
     * Index of the last selected page, updated by the page-change listener so showPages can return
     * to it; starts on the first tab.
     */
    public int currentTab = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        SdkConfiguration.Builder builder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID");
        // AppDataManager already exists here, because the application class creates it before any
        // activity starts.
        realm = AppDataManager.getInstance(this).getRealm();
        AdInitializer.initialize(this, getResources().getString(R.string.App_id));
        // The listener from createSdkInitListener runs checkConsent only after the SDK reports
        // that initialization has finished.
        MoPub.initializeSdk(this, builder.build(), createSdkInitListener());
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Check the Play Store for an available update.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
            }
        });
        // Created before the network branch, which shows it while the fetch runs and closes it on
        // every callback path.
        loadingDialog = new LoadingDialog(this);

        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabLayout = findViewById(R.id.tabs);
        viewPager.setAdapter(pagerAdapter);
        // These first bindings are repeated by showPages, which onResume calls right after this
        // method.
        tabLayout.setupWithViewPager(viewPager);

        // The Retrofit service is built from the shared client; getColors returns the project list
        // wrapped in ColorResponse.
        apiService = ApiClient.getInstance().create(ApiService.class);
        // Three outcomes. With no network at all, a dialog is shown. When isVpnConnected() is false,
        // data is loaded. When isVpnConnected() is true, the VPN-worded dialog is shown. The data load
        // runs only in the middle case.
        if (!NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            // The OK button only closes the dialog; no fetch is retried, and the pages still show
            // whatever is stored when onResume calls showPages.
            new AlertDialog.Builder(HomeActivity.this).setTitle("Wifi/Data Connection Required").setMessage("Please turn on your Wifi or Data connection. This will enable the app to function correctly.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            }).create().show();
        } else if (!NetworkUtils.isVpnConnected()) {
            loadingDialog.show();
            // Retrofit on Android delivers onResponse and onFailure on the main thread, so the
            // dialog and this thread's realm handle can be used directly.
            apiService.getColors().enqueue(new Callback<ColorResponse>() {
                @Override
                public void onResponse(Call<ColorResponse> call, Response<ColorResponse> response) {
                    // An error response has no body: the loading dialog closes and nothing is stored.
                    if (response.body() == null) {
                        loadingDialog.cancel();
                        return;
                    }
                    // Projects are matched by mName, and a name already stored is skipped, so
                    // repeated launches add only new names. Example: a response [A, B] with A
                    // stored inserts only B. A name repeated within one response is stored once,
                    // because the first copy is committed before the second lookup.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        RealmQuery rq = realm.where(ColorProject.class);
                        rq.equalTo("mName", response.body().getData().get(i).getName());
                        if (rq.findFirst() == null) {
                            realm.beginTransaction();
                            realm.copyToRealm(response.body().getData().get(i));
                            realm.commitTransaction();
                        }
                    }

                    // Fill in the default colors and gradients when none are stored yet.
                    if (AppDataManager.getInstance().getCustomColorCount() == 0) {
                        // 110 blank custom colors of type 0 at positions 1 to 110, each committed
                        // in its own transaction; the zero-count guard makes this run only once.
                        for (int i = 1; i <= 110; i++) {
                            CustomColor customColor = new CustomColor();
                            customColor.setType(0);
                            customColor.setPosition(i);
                            realm.beginTransaction();
                            realm.copyToRealm(customColor);
                            realm.commitTransaction();
                        }
                    }

                    if (AppDataManager.getInstance().getColorSwatchCount() == 0) {
                        // One swatch per entry of the normal1 array. Color.parseColor throws
                        // IllegalArgumentException on a string it cannot read. Positions are
                        // 1-based and only the first is selected: three entries give positions 1,
                        // 2 and 3, with only 1 selected.
                        String[] arr = getResources().getStringArray(R.array.normal1);
                        List<String> arrayList = Arrays.asList(arr);
                        for (int i = 0; i < arrayList.size(); i++) {
                            ColorSwatch colorSwatch = new ColorSwatch();
                            colorSwatch.setColor(Color.parseColor(arrayList.get(i)));
                            colorSwatch.setPosition(i + 1);
                            if (i == 0) {
                                colorSwatch.setSelected(true);
                            } else {
                                colorSwatch.setSelected(false);
                            }
                            realm.beginTransaction();
                            realm.copyToRealm(colorSwatch);
                            realm.commitTransaction();
                        }
                    }

                    if (AppDataManager.getInstance().getLinearCount() == 0) {
                        String[] strings = getResources().getStringArray(R.array.linear1);
                        List<String> linearList = Arrays.asList(strings);

                        // Linear items take their names from linear1, with type "linear", 1-based
                        // positions and none selected.
                        for (int i = 0; i < linearList.size(); i++) {
                            LinearGradientItem linearGradientItem = new LinearGradientItem();
                            linearGradientItem.setName(linearList.get(i));
                            linearGradientItem.setType("linear");
                            linearGradientItem.setPosition(i + 1);
                            linearGradientItem.setSelected(false);
                            realm.beginTransaction();
                            realm.copyToRealm(linearGradientItem);
                            realm.commitTransaction();
                        }

                    }

                    if (AppDataManager.getInstance().getRadialCount() == 0) {
                        String[] strings = getResources().getStringArray(R.array.linear1);
                        List<String> linearList = Arrays.asList(strings);

                        // Radial items follow the same scheme, with the type string "redial".
                        for (int i = 0; i < linearList.size(); i++) {
                            RadialGradientItem radialGradientItem = new RadialGradientItem();
                            radialGradientItem.setName(linearList.get(i));
                            radialGradientItem.setType("redial");
                            radialGradientItem.setPosition(i + 1);
                            radialGradientItem.setSelected(false);
                            realm.beginTransaction();
                            realm.copyToRealm(radialGradientItem);
                            realm.commitTransaction();
                        }
                    }
                    // Pages are redrawn only after every insert, so the tabs show the newly stored
                    // data; the dialog closes last.
                    showPages();
                    loadingDialog.cancel();
                }

                @Override
                public void onFailure(Call<ColorResponse> call, Throwable t) {
                    // On a network failure nothing is stored and the pages are not redrawn here;
                    // they keep what the last showPages call displayed.
                    call.cancel();
                    loadingDialog.cancel();
                }
            });
        } else {
            new AlertDialog.Builder(HomeActivity.this).setTitle("Wifi/Data Connection Required").setMessage("Please turn on your Wifi" + " or Data connection. This will enable the app to function correctly. You may also be experiencing this issue if you are using a VPN.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            }).create().show();
        }

        // Storage permissions are requested on every create; the outcome goes to
        // permissionListener.
        Permissions.with(this)
                .setListener(permissionListener)
                .setRationale("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selection is tracked; showPages applies it again after it re-sets the
                // adapter.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ImageView settings = findViewById(R.id.setting);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(HomeActivity.this, v);
                // The popup is built again from menu_main on each tap of the settings icon.
                popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.action_share) {
                            // Shares a plain-text store link built from this package name; the
                            // system chooses the receiving app.
                            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            intent.setType("text/plain");
                            startActivity(intent);

                        } else if (item.getItemId() == R.id.action_rate) {
                            // Tries the market scheme first. If no app handles it, startActivity
                            // throws ActivityNotFoundException and the web store page opens
                            // instead. NO_HISTORY keeps the store screen out of the back stack,
                            // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                            try {
                                startActivity(myAppLinkToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                        // Every click is reported as handled, including items that match neither
                        // branch.
                        return true;
                    }
                });
                popup.show();
            }
        });
    }


    /**
     * A grant needs no action; a denial lists the refused permission names in a short toast.
     */
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied(List<String> deniedPermissions) {
            Toast.makeText(HomeActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the pages read stored data again; this includes
        // right after onCreate, before the network fetch has finished.
        showPages();
    }

    public void showPages() {
        // Re-setting the adapter and calling setupWithViewPager recreates the tabs, and the pages
        // read the stored projects again. That removes any custom tab views, so addCustomTabs must
        // run after it, followed by the tab restore.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        addCustomTabs();
        viewPager.setCurrentItem(currentTab);

    }

    /**
     * The consent dialog is loaded only when the SDK says it should be shown, and it is shown as
     * soon as it loads. A failed load is ignored, so no dialog appears in that case.
     */
    public void checkConsent() {

        final PersonalInfoManager infoManager = MoPub.getPersonalInformationManager();
        infoManager.gdprApplies();

        if (infoManager.shouldShowConsentDialog()) {
            infoManager.loadConsentDialog(new ConsentDialogListener() {
                @Override
                public void onConsentDialogLoaded() {
                    if (infoManager != null) {
                        infoManager.showConsentDialog();
                    }
                }

                @Override
                public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {

                }
            });
        }

    }

    /**
     * Wraps checkConsent in the callback handed to MoPub.initializeSdk, so the consent check waits
     * for initialization to finish.
     */
    public final SdkInitializationListener createSdkInitListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                checkConsent();
            }
        };
    }

    /**
     * Gives each of the first ten tabs a newly inflated custom_tab view and label: 0 Mandala, 1
     * Animals, 2 Buildings, 3 Insects, 4 People, 5 Floral, 6 Nature, 7 Feathers, 8 Food, 9
     * Seasonal. The adapter must supply at least ten pages, since getTabAt returns null for a
     * missing index and setCustomView would then throw. Each tab needs its own inflated view
     * because an Android view can have only one parent.
     */
    public final void addCustomTabs() {
        LinearLayout customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView1 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView1.setText("Buildings");
        tabLayout.getTabAt(2).setCustomView(customTabLinearLayout);

        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView2 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView2.setText("Animals");
        tabLayout.getTabAt(1).setCustomView(customTabLinearLayout);

        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView3 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView3.setText("Mandala");
        tabLayout.getTabAt(0).setCustomView(customTabLinearLayout);

        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView4 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView4.setText("Insects");
        tabLayout.getTabAt(3).setCustomView(customTabLinearLayout);


        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView5 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView5.setText("People");
        tabLayout.getTabAt(4).setCustomView(customTabLinearLayout);

        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView6 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView6.setText("Floral");
        tabLayout.getTabAt(5).setCustomView(customTabLinearLayout);


        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView7 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView7.setText("Nature");
        tabLayout.getTabAt(6).setCustomView(customTabLinearLayout);

        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView8 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView8.setText("Feathers");
        tabLayout.getTabAt(7).setCustomView(customTabLinearLayout);

        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView9 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView9.setText("Food");
        tabLayout.getTabAt(8).setCustomView(customTabLinearLayout);


        customTabLinearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        TextView tabTextView10 = customTabLinearLayout.findViewById(R.id.tab);
        tabTextView10.setText("Seasonal");
        tabLayout.getTabAt(9).setCustomView(customTabLinearLayout);
    }
}
