/*
 * Serves as the JavaScript bridge for a WebView offer page and builds one impression record for
 * it. setImpressionParams decodes and filters the page's compressed parameters on a posted task
 * and publishes them under the lock on i.class. getShowableOffers waits for them, returns the
 * offers as JSON and moves from STARTING to SHOWN. a() then sends the Impression at most once,
 * reaching IMPRESSION_SENT. Clicks, closing and the offer wall are forwarded to the h callback.
 */
package com.appbrain.a;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.appbrain.KeepClass;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

import unnamed.AdIdInfo;
import unnamed.AppOpener;
import unnamed.BackgroundTask;
import unnamed.ClickTracker;
import unnamed.Impression;
import unnamed.ImpressionData;
import unnamed.ImpressionResponse;
import unnamed.OfferFilter;
import unnamed.SdkLog;
import unnamed.ServerApi;
import unnamed.SettingsManager;
import unnamed.ThreadUtil;

/**
 * Class for accessing the webview javascript interface. Methods with @JavascriptInterface
 * annotation are available in javascript.
 *
 */
public class c implements KeepClass {

    /**
     * Interface that needs to be implemented by a class that will be notified of events.
     */
    public interface h {
        /**
         * Called when an offer is clicked.
         */
        void a();

        /**
         * Called when the offer wall should be shown instead.
         */
        void c();

        /**
         * Called when the user closes the offer page.
         */
        void d();
    }

    /**
     * Decoded offer data: a holds kept app ids, b their values at the same positions, c counts ids
     * excluded by OfferFilter, and d is false when decoding failed.
     */
    public static class i {
        public int c;
        public List a = new ArrayList<>();
        public List b = new ArrayList<>();
        public boolean d = true;
    }

    /**
     * STARTING until offers are shown, SHOWN after getShowableOffers, IMPRESSION_SENT once a()
     * sends, and NO_TRACKING after setNoTracking from any state.
     */
    public enum j {
        STARTING,
        SHOWN,
        IMPRESSION_SENT,
        NO_TRACKING
    }
    public final Activity a;
    /**
     * Collects token, app ids, counts, visible index, closed flag and duration until a() builds
     * and sends it.
     */
    public final Impression.Builder d = Impression.newBuilder();
    public final h callback;
    public final boolean measureTime;
    public final AdIdInfo e;

    /**
     * Volatile because the bridge thread, posted tasks and background tasks all read or write it.
     */
    public volatile j f = j.STARTING;
    /**
     * elapsedRealtime when offers were shown; while still 0, a() reports a duration of -1.
     */
    public long g;
    /**
     * Written by setImpressionParams's task under the lock on i.class; getShowableOffers waits on
     * that lock until it is non-null.
     */
    public i h = null;

    public c(Activity activity, boolean measureTime, h callback,
            AdIdInfo adId) {
        this.a = activity;
        this.callback = callback;
        this.measureTime = measureTime;
        this.e = adId;
        SystemClock.elapsedRealtime();
    }

    /**
     * Base64-decodes, gunzips and parses; bad Base64 raises IllegalArgumentException and
     * unreadable data an IOException, both logged and returned as null.
     */
    public static ImpressionData b(String impressionParameters) {
        try {
            byte[] bytes  = Base64.decode(impressionParameters, Base64.DEFAULT);
            return ImpressionData.parseFrom(new GZIPInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            SdkLog.log("Error decoding imp data " + e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            SdkLog.log("Error decoding imp data " + e.getMessage());
            return null;
        }
    }

    /**
     * True only when tracking is not disabled and a token exists that is neither "error" (failed
     * decode) nor "nosend".
     */
    private boolean b() {
        return f != j.NO_TRACKING && d.hasToken() && !"error".equals(
                d.getToken()) && !"nosend".equals(d.getToken());
    }

    public final void a() {
        if (f == j.STARTING) {
            // Not shown yet.
            return;
        }
        // The check and the switch to IMPRESSION_SENT happen under one lock, so concurrent callers
        // send at most one impression.
        synchronized (this) {
            if (!b()) {
                return;
            }
            if (f == j.IMPRESSION_SENT) {
                return;
            }
            f = j.IMPRESSION_SENT;
        }
        // Measure time.
        if (measureTime) {
            // E.g. shown at 10000 ms and sent at 13500 ms gives 3500.
            long time = g > 0 ? SystemClock.elapsedRealtime() - g : -1;
            d.setShowDuration(time);
        }
        final Impression impression = (Impression) d.build();
        // The send runs in the background; settings in a response are applied in onPostExecute,
        // and a failed send returns null and applies nothing.
        new BackgroundTask() {
            @Override
            public final Object doInBackground() {
                return c();
            }

            @Override
            public final void onPostExecute(Object result) {
                ImpressionResponse impressionResult = (ImpressionResponse) result;
                if (impressionResult != null && impressionResult.hasSettings()) {
                    SettingsManager.Holder.get()
                            .applySettings(impressionResult.getSettings());
                }
            }

            public final ImpressionResponse c() {
                try {
                    return ServerApi.getInstance()
                            .sendImpression(impression);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute(new Void[0]);
    }

    @JavascriptInterface
    public void appClicked(final String packageName, final String appId, final String title,
            final String url, final int index) {
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                // Tracking.
                boolean tracking = b();
                // With tracking, the impression is sent (if not already) before the click is
                // tracked; the callback and app opening happen either way, with the flag passed in
                // ClickInfo.
                if (tracking) {
                    a();
                    ClickTracker.getInstance().trackClick(appId, title, url);
                    SettingsManager.Holder.get();
                    SettingsManager.onOfferClicked();
                }
                // Callback.
                callback.a();
                AppOpener.ClickInfo clickInfo = new AppOpener.ClickInfo(tracking, appId, title, url, index);
                AppOpener.openApp(a, packageName, clickInfo);
            }
        });
    }

    @JavascriptInterface
    public void close() {
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                d.setClosed();
                callback.d();
            }
        });
    }

    @JavascriptInterface
    public void debugLog(String message) {
    }

    @JavascriptInterface
    public String getAdIdString() {
        return e == null ? "" : e.toString();
    }

    @JavascriptInterface
    public int getSdkVersion() {
        return 199;
    }

    @JavascriptInterface
    public String getShowableOffers() {
        // Only a call made while STARTING gets offers; later calls return "false".
        if (f != j.STARTING) {
            return "false";
        }
        String result;
        long start = SystemClock.elapsedRealtime();
        // Waits up to 2300 ms for the impression parameters to arrive.
        synchronized (i.class) {
            // Remaining time is recomputed after each wake-up, so early wake-ups never extend the
            // deadline: started at 1000 and woken at 1800 without data, it waits 1500 ms more.
            while (h == null) {
                long remaining = 2300 + start - SystemClock.elapsedRealtime();
                if (remaining <= 0) {
                    break;
                }
                try {
                    i.class.wait(remaining);
                } catch (InterruptedException ignored) {
                }
            }
        }
        i data = h;
        SettingsManager.Holder.get();
        SettingsManager.onOffersShown();
        // On timeout or a failed decode the page gets "false" and the impression records the
        // single app id "ALL".
        if (data != null && data.d) {
            // Track all app ids.
            d.addAllAppIds(data.a);
            d.setFilteredCount(data.c);
            JSONArray ja = new JSONArray();
            for (Object value : data.b) {
                ja.put(value);
            }
            result = ja.toString();
        } else {
            result = "false";
            d.addAppId("ALL");
        }
        // Set after the result is built; from here a() is allowed to send.
        g = SystemClock.elapsedRealtime();
        f = j.SHOWN;
        // If the time is not measured, the impression is sent right away.
        if (!measureTime && b()) {
            BackgroundTask.runInBackground(new Runnable() {
                @Override
                public void run() {
                    a();
                }
            });
        }
        return result;
    }

    @JavascriptInterface
    public boolean openInBrowser(String url) {
        return !AppOpener.openUri(a, Uri.parse(url));
    }

    @JavascriptInterface
    public void setImpressionParams(final String impData) {
        long now = SystemClock.elapsedRealtime();
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                // Excluded ids only raise the count, others go to a and b together: ids [x, y, z]
                // with y excluded give a = [x, z] and c = 1.
                ImpressionData impressionData = b(impData);
                i offerData = new i();
                if (impressionData == null) {
                    // Error loading impressions.
                    d.setToken("error");
                    offerData.d = false;
                } else {
                    d.setToken(impressionData.getToken());
                    for (int index = 0; index < impressionData.getAppCount(); index++) {
                        String appId = impressionData.getAppId(index);
                        if (OfferFilter.isExcluded(appId)) {
                            offerData.c++;
                        } else {
                            offerData.a.add(appId);
                            offerData.b.add(impressionData.getAppValue(index));
                        }
                    }
                }
                // Publishing under the same lock and waking all waiters releases getShowableOffers
                // as soon as data exists.
                synchronized (i.class) {
                    h = offerData;
                    i.class.notifyAll();
                }
            }
        });
    }

    public void setNoTracking() {
        // After this, b() is false and a() sends nothing, whatever the earlier state.
        this.f = j.NO_TRACKING;
    }

    @JavascriptInterface
    public void setVisibleAppIndex(final int index) {
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                // Keeps the largest index reported: 3 then 1 leaves 3.
                if (!d.hasVisibleIndex() || index > d.getVisibleIndex()) {
                  d.setVisibleIndex(index);
                }
            }
        });
    }

    @JavascriptInterface
    public void showOfferWall() {
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                callback.c();
            }
        });
    }

    @JavascriptInterface
    public void startDebugLog() {
    }
}
