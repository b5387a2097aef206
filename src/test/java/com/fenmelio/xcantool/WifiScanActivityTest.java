/*
 * Tests the path from the Wi-Fi form to the scan screen and back: openScan clicks the form's scan
 * control, takes the intent it started for result and builds WifiScanActivity from it, while
 * started keeps that request so a test can hand the scan's result back to the form. With location
 * granted, the scan switches Wi-Fi on, shows progress until a results broadcast arrives, lists one
 * row per network and returns the clicked SSID. With location refused the scan closes, and
 * cancelling leaves the typed SSID unchanged.
 */
package com.fenmelio.xcantool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] location = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Overwritten by every openScan call, so receiveResult always answers the most recent request.
     */
    private ShadowActivity.IntentForResult started;

    /** Presses the form's scan control and starts the screen that it asks for. */
    private WifiScanActivity openScan(WifiActivity form) {
        form.findViewById(R.id.btn_wifi_scan).performClick();
        started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(WifiActivity.SELECTED_WIFI, started.requestCode);
        return Robolectric.buildActivity(WifiScanActivity.class, started.intent).setup().get();
    }

    /**
     * Builds a scan result with the no-argument constructor and sets only SSID and capabilities,
     * the two values the list rows show.
     */
    private static ScanResult network(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }

    @Test
    public void pickedNetworkFillsTheSsidField() {
        shadowOf(app).grantPermissions(location);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off so the test can see the scan screen turn it on.
        wifi.setWifiEnabled(false);
        WifiActivity form = WifiActivityTest.launch();
        WifiScanActivity scan = openScan(form);
        View progress = scan.findViewById(R.id.rl_wifi_scan_progress);
        assertTrue(wifi.isWifiEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Results are set before the broadcast, and the main looper is idled so the broadcast is
        // delivered before the checks.
        shadowOf(wifi).setScanResults(Arrays.asList(
                network("HomeNet", "[WPA2-PSK-CCMP][ESS]"), network("Cafe", "[ESS]")));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.INVISIBLE, progress.getVisibility());
        RecyclerView list = scan.findViewById(R.id.rv_wifi);
        assertEquals(2, list.getChildCount());
        // Index 1 is the second network given, Cafe, whose capabilities string appears unchanged
        // in the auth field.
        View row = list.getChildAt(1);
        assertEquals("Cafe", ((TextView) row.findViewById(R.id.tv_wifi_name)).getText().toString());
        assertEquals("[ESS]", ((TextView) row.findViewById(R.id.tv_wifi_auth)).getText().toString());

        row.performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // Robolectric does not pass the result between activities by itself, so it is delivered to
        // the form by hand with the original request intent.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("Cafe", ((EditText) form.findViewById(R.id.etx_wifi_ssid)).getText().toString());
    }

    @Test
    public void refusedLocationClosesTheScan() {
        WifiScanActivity scan = openScan(WifiActivityTest.launch());
        // No permission is granted in this test, so the scan screen requests both location
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertArrayEquals(location, request.requestedPermissions);

        // Answers the request as if the user refused both.
        scan.onRequestPermissionsResult(request.requestCode, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(scan.isFinishing());
    }

    @Test
    public void cancelledScanKeepsTheTypedSsid() {
        shadowOf(app).grantPermissions(location);
        WifiActivity form = WifiActivityTest.launch();
        EditText ssid = form.findViewById(R.id.etx_wifi_ssid);
        ssid.setText("Typed");

        WifiScanActivity scan = openScan(form);
        // The on-screen back control and the Back key are each checked on their own scan screen,
        // both opened from the same form.
        scan.findViewById(R.id.iv_wifi_scan_back).performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());

        scan = openScan(form);
        scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(scan.isFinishing());
        // The canceled result, with whatever intent came with it, must leave the typed SSID
        // untouched.
        shadowOf(form).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("Typed", ssid.getText().toString());
    }
}
