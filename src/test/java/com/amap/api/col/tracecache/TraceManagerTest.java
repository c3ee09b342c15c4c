/*
 * Runs TraceManager under Robolectric against a local Backend rule and checks what reaches the
 * trace_points table and which codes the upload callback gets. Each test builds managers whose
 * TraceConfig URL points at the backend, adds points, calls upload and compares the recorded codes
 * and stored rows. The cases cover batched sending, points kept while offline and sent by a new
 * manager, and points kept after a failed upload.
 */
package com.amap.api.col.tracecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TraceManagerTest {

    @Rule
    public Backend backend = new Backend();

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Only errorCode is recorded, in arrival order, so each test can compare the whole list.
     */
    private final TraceService.UploadCallback callback = (isSend, errorCode, errorInfo) -> codes.add(errorCode);

    /**
     * Every point shares trace 42 and terminal car-01, and only the latitude varies, so stored
     * rows can be matched to points by latitude.
     */
    private static TracePoint point(double lat) {
        return new TracePoint(7, 42, "car-01", 1000, lat, 120.1);
    }

    private TraceConfig config(String path) {
        return new TraceConfig(backend.url() + path, 2, 100);
    }

    private List<JsonObject> stored() {
        return backend.table("trace_points");
    }

    @Test
    public void bufferedPointsGoUpInBatches() {
        TraceManager manager = new TraceManager(context, config("trace/upload"), callback);
        for (int i = 0; i < 5; i++) {
            manager.addPoint(point(30 + i));
        }
        manager.addPoint(new TracePoint(7, 42, "car-01", 1000, 0, 0)); // no fix: left out

        // The five points with a fix go up two per upload: 2, then 2, then 1. The fourth upload
        // finds nothing, so only three zero codes are recorded.
        manager.upload(context);
        assertEquals(2, stored().size());
        for (int i = 0; i < 3; i++) {
            manager.upload(context);
        }

        assertEquals(Arrays.asList(0, 0, 0), codes);
        assertEquals(5, stored().size());
        for (int i = 0; i < 5; i++) {
            JsonObject row = stored().get(i);
            // Rows keep the order in which the points were added, with latitudes 30 through 34.
            assertEquals(30 + i, row.get("latitude").getAsDouble(), 0);
            assertEquals(42, row.get("traceId").getAsLong());
            assertEquals("car-01", row.get("terminalName").getAsString());
        }
    }

    @Test
    public void pointsKeptOfflineAreUploadedAfterARestart() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, upload reports 2016 and stores nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TraceManager manager = new TraceManager(context, config("trace/upload"), callback);
        manager.addPoint(point(30));
        manager.addPoint(point(31));
        manager.upload(context);
        assertEquals(Arrays.asList(2016), codes);
        assertTrue(stored().isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // A new manager, with the network back, sends both points added to the first one, so the
        // points outlive that manager object. Its second upload has nothing to send and adds no
        // code.
        TraceManager restarted = new TraceManager(context, config("trace/upload"), callback);
        restarted.upload(context);
        restarted.upload(context); // nothing left to send
        assertEquals(Arrays.asList(2016, 0), codes);
        assertEquals(2, stored().size());
        assertEquals(31, stored().get(1).get("latitude").getAsDouble(), 0);
    }

    @Test
    public void pointsNotTakenStayForTheNextUpload() {
        TraceManager manager = new TraceManager(context, config("trace/nowhere"), callback);
        manager.addPoint(point(30));
        manager.addPoint(point(31));
        // A path the backend does not serve gives code -1 and leaves both points queued. After
        // setConfig, the same manager sends them and gets 0.
        manager.upload(context); // 404: no answer
        manager.setConfig(config("trace/upload"));
        manager.upload(context);

        TraceManager noTrack = new TraceManager(context, config("trace/upload"), callback);
        // A point with trace id 0 is refused with code 2021 and is not stored, so the table still
        // holds just the two rows.
        noTrack.addPoint(new TracePoint(7, 0, "car-01", 1000, 30, 120.1));
        noTrack.upload(context);

        assertEquals(Arrays.asList(-1, 0, 2021), codes);
        assertEquals(2, stored().size());
    }
}
