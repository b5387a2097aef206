/*
 * Drives the Wi-Fi form under Robolectric, started through its launcher intent, and checks what it
 * hands back. A filled form confirmed with OK returns RESULT_OK and an intent holding the SSID,
 * the two spinner positions and the password, while an empty SSID shows a toast and keeps the
 * screen open. The cancel button, the back control and the Back key each finish the screen with
 * RESULT_CANCELED.
 */
package com.fenmelio.xcantool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiActivityTest {
    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    static WifiActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenmelio.xcantool");
        // Fails early if the manifest's launcher entry is not WifiActivity, so every test starts
        // from the screen the user sees first.
        assertEquals(WifiActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(WifiActivity.class, launch).setup().get();
    }

    @Test
    public void okReturnsTheFilledForm() {
        WifiActivity activity = launch();
        Spinner auth = activity.findViewById(R.id.spn_wifi_auth);
        Spinner enc = activity.findViewById(R.id.spn_wifi_enc);
        ((EditText) activity.findViewById(R.id.etx_wifi_ssid)).setText("HomeNet");
        // Positions 3 and 2 are checked against their labels below, so a reordered spinner array
        // fails here rather than in the result check.
        auth.setSelection(3);
        enc.setSelection(2);
        ((EditText) activity.findViewById(R.id.etx_wifi_password)).setText("s3cret");
        assertEquals("WPA2-PSK", auth.getSelectedItem().toString());
        assertEquals("TKIP", enc.getSelectedItem().toString());

        activity.findViewById(R.id.btn_wifi_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("HomeNet", result.getStringExtra(WifiActivity.EXTRAS_SSID_NAME));
        // The result carries spinner positions, not labels: 3 and 2 here, with -1 as the default
        // that would show a missing extra.
        assertEquals(3, result.getIntExtra(WifiActivity.EXTRAS_AUTH, -1));
        assertEquals(2, result.getIntExtra(WifiActivity.EXTRAS_CRYPTO, -1));
        assertEquals("s3cret", result.getStringExtra(WifiActivity.EXTRAS_PASSWORD));
    }

    @Test
    public void emptySsidStaysOpenAndEveryWayBackCancels() {
        WifiActivity activity = launch();
        activity.findViewById(R.id.btn_wifi_ok).performClick();
        assertEquals("Select your Wi-Fi.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());

        // A fresh launch for each control, because the previous activity is already finishing.
        for (int id : new int[]{R.id.btn_wifi_cancle, R.id.iv_wifi_back}) {
            activity = launch();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        }

        activity = launch();
        // The platform acts on Back only when the up event follows a tracked down event, so both
        // are dispatched.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
