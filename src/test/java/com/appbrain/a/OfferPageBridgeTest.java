/*
 * Tests the offer-page bridge c under Robolectric through its public calls, checking its
 * impression builder d, the callback counters and the impressions recorded by the shared
 * ServerApi. AsyncTask work runs inline and main-looper tasks run only when idle() is called, so
 * each bridge call is followed by idle() before its results are checked. One test first opens an
 * offer on a separate bridge and then checks that a new bridge excludes it.
 */
package com.appbrain.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.Impression;
import unnamed.ServerApi;

@RunWith(RobolectricTestRunner.class)
public class OfferPageBridgeTest {
    /**
     * Counts calls to the callback's a, c and d, at indexes 0, 1 and 2.
     */
    private final int[] calls = new int[3];
    private final c.h callback = new c.h() {
        public void a() { calls[0]++; }
        public void c() { calls[1]++; }
        public void d() { calls[2]++; }
    };
    private Activity activity;

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so only the main looper has to be idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the static ServerApi instance so each test starts without one left by an earlier
        // test.
        ServerApi.instance = null;
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Base64 of a gzip of an ImpressionData: token, then id and value pairs. */
    private static String params(String token, String... idsAndValues) throws Exception {
        // The result is Base64 of gzip of protobuf fields: field 1 holds the token, then fields 2
        // and 3 alternate. For example, params("tok", "kept1", "v1") writes 1="tok", 2="kept1",
        // 3="v1". idsAndValues must have an even length; with an odd count the last id's value
        // index is out of bounds.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bytes);
        CodedOutputStream out = CodedOutputStream.newInstance(gzip);
        out.writeString(1, token);
        for (int i = 0; i < idsAndValues.length; i += 2) {
            out.writeString(2, idsAndValues[i]);
            out.writeString(3, idsAndValues[i + 1]);
        }
        // The coded stream is flushed before the gzip stream is closed, so the buffered fields
        // reach gzip before its trailer is written.
        out.flush();
        gzip.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void showableOffersAreTheKeptValuesAndExcludedIdsAreCounted() throws Exception {
        // An offer opened before is excluded from then on.
        new c(activity, true, callback, null).appClicked("pkg.gone", "gone", "Gone", "", 0);
        idle();
        c bridge = new c(activity, true, callback, null);
        // Of the three offers, "gone" was opened by the earlier bridge. So only v1 and v2 are
        // shown and the filtered count is 1.
        bridge.setImpressionParams(params("tok", "kept1", "v1", "gone", "vg", "kept2", "v2"));
        idle();
        assertEquals("[\"v1\",\"v2\"]", bridge.getShowableOffers());
        // A second call answers "false", so the list is handed out once per bridge.
        assertEquals("false", bridge.getShowableOffers());
        Impression expected = (Impression) Impression.newBuilder().setToken("tok")
                .addAppId("kept1").addAppId("kept2").setFilteredCount(1).build();
        assertEquals(expected, bridge.d.build());
        // Building the impression does not send it; nothing reaches the server until a click.
        assertTrue(ServerApi.getInstance().impressions.isEmpty());
    }

    @Test
    public void badParametersGiveFalseAndTheErrorTokenAndNothingIsSent() throws Exception {
        // "%%%" is not valid Base64, while notGzip decodes but is not a gzip stream; the test
        // expects both to fail the same way.
        String notGzip = Base64.encodeToString(new byte[] {1, 2, 3}, Base64.DEFAULT);
        for (String bad : new String[] {"%%%", notGzip}) {
            c bridge = new c(activity, false, callback, null);
            bridge.setImpressionParams(bad);
            idle();
            assertEquals("false", bridge.getShowableOffers());
            idle();
            // A failure leaves the token "error" with the single app id "ALL" and no filtered
            // count.
            assertEquals(Impression.newBuilder().setToken("error").addAppId("ALL").build(), bridge.d.build());
        }
        assertTrue(ServerApi.getInstance().impressions.isEmpty());
    }

    @Test
    public void appClickedSendsTheImpressionOnceAndOpensTheStorePage() throws Exception {
        c bridge = new c(activity, true, callback, null);
        bridge.setImpressionParams(params("tok", "clicked", "v"));
        idle();
        bridge.getShowableOffers();
        // The 1500 ms of looper time between showing and clicking becomes showDuration 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        bridge.appClicked("com.example.game", "clicked", "Game", "", 0);
        // The repeated click sends no second impression, yet the callback's a still runs each
        // time, hence calls[0] is 2.
        bridge.appClicked("com.example.game", "clicked", "Game", "", 0);
        idle();
        Impression expected = (Impression) Impression.newBuilder().setToken("tok").addAppId("clicked")
                .setFilteredCount(0).setShowDuration(1500).build();
        assertEquals(1, ServerApi.getInstance().impressions.size());
        assertEquals(expected, ServerApi.getInstance().impressions.get(0));
        assertEquals(2, calls[0]);
        // The store page opens through a market: URI built from the clicked package name.
        assertEquals("market://details?id=com.example.game",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void closeAndTheLargestVisibleIndexAreRecorded() {
        c bridge = new c(activity, true, callback, null);
        // Indexes arrive out of order and only the largest, 5, is kept.
        for (int index : new int[] {3, 1, 5, 4}) {
            bridge.setVisibleAppIndex(index);
        }
        bridge.close();
        idle();
        assertEquals(Impression.newBuilder().setVisibleIndex(5).setClosed().build(), bridge.d.build());
        // close also marks the impression closed and calls the callback's d exactly once.
        assertEquals(1, calls[2]);
    }
}
