/*
 * Scans for nearby Wi-Fi networks, lists them, and returns the tapped network's SSID to the caller
 * as RESULT_OK under WifiActivity.EXTRAS_SSID_NAME. onCreate wires up the adapter and then checks
 * location permission. Scanning starts at once when fine location is granted or the API level is
 * below 23; otherwise it starts after the permission request returns with both permissions
 * granted, and a denial finishes the activity. startWifiSearch registers the receiver and starts a
 * scan. The receiver then fills mScanResultList and the adapter with the same list, so tap
 * positions index it directly.
 */
package com.fenmelio.xcantool;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.fenmelio.xcantool.databinding.ActivityWifiScanBinding;

import java.util.ArrayList;
import java.util.List;

public class WifiScanActivity extends Activity {
    private ActivityWifiScanBinding binding;

    private final String TAG = WifiScanActivity.class.getSimpleName();
    private final int PERMISSION_REQUEST_LOCATION = 0;
    private WifiManager wifiManager;
    private WifiAdapter wifiAdapter = null;
    /**
     * Holds the same list object that was given to the adapter, which is what lets a click
     * position be looked up here.
     */
    private List<ScanResult> mScanResultList = new ArrayList<>();
    // Set once the receiver is registered, so onDestroy only unregisters what was registered
    private boolean receiverRegistered = false;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter also delivers NETWORK_STATE_CHANGED_ACTION broadcasts, which do not carry
            // this extra, so they read as false and are ignored. A failed scan is ignored the same
            // way: the earlier list stays, and the progress view stays visible.
            boolean success = intent.getBooleanExtra(
                    WifiManager.EXTRA_RESULTS_UPDATED, false);
            if (success) {
                Log.e(TAG,"ssid 갯수  : " + wifiManager.getScanResults().size());
                mScanResultList = wifiManager.getScanResults();
                wifiAdapter.setScanResultList(mScanResultList);
                binding.rlWifiScanProgress.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_scan);
        wifiAdapter = new WifiAdapter();
        binding.rvWifi.setAdapter(wifiAdapter);
        wifiAdapter.setOnItemClickListener(new WifiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent returnIntent = new Intent();
                // pos comes from the adapter, which shares mScanResultList, so pos indexes the row
                // the user tapped.
                returnIntent.putExtra(WifiActivity.EXTRAS_SSID_NAME,mScanResultList.get(pos).SSID);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
        binding.ivWifiScanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();

            }
        });
        checkLocationPermission();
    }
    @Override
    public void onBackPressed() {

        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
    private void checkLocationPermission() {
        // Runtime permission checks apply only from API 23 (M) onward; older versions go straight
        // to scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startWifiSearch();
            } else {
                // Requests fine and coarse location together under PERMISSION_REQUEST_LOCATION;
                // the answer arrives in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, PERMISSION_REQUEST_LOCATION);
            }
        } else {
            startWifiSearch();
        }
    }

    private void startWifiSearch() {
        // The WifiManager is taken from the application context rather than from the activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled()){
            wifiManager.setWifiEnabled(true);
        }

        final IntentFilter intentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // The receiver is registered before startScan so that the results broadcast is not missed.
        registerReceiver(receiver,intentFilter);
        receiverRegistered = true;
        wifiManager.startScan();
        // The progress view stays visible until the receiver gets a successful result.
        binding.rlWifiScanProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            // Both permissions must be granted, checked in the order they were requested: fine
            // location first, then coarse.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startWifiSearch();
            } else {
                // Finishing without setResult leaves the caller with Android's default
                // RESULT_CANCELED.
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(receiver);
        }
    }


}
