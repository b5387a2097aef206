/*
 * Collects a Wi-Fi network choice and hands it back to the calling activity as a result: an SSID,
 * an authentication choice, an encryption choice and a password. The SSID can be typed, or filled
 * in from WifiScanActivity, which moveWifiScan launches with request code SELECTED_WIFI;
 * onActivityResult then copies the returned SSID into the field. OK returns RESULT_OK with all
 * four extras, and only when the SSID is non-empty. Cancel, the back icon and system back all
 * return RESULT_CANCELED.
 */
package com.fenmelio.xcantool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenmelio.xcantool.databinding.ActivityWifiBinding;

public class WifiActivity extends AppCompatActivity {
    private ActivityWifiBinding binding = null;

    /**
     * These extra keys are read by whoever started this activity, and EXTRAS_SSID_NAME is also the
     * key WifiScanActivity uses when it returns its SSID.
     */
    public static String EXTRAS_SSID_NAME = "selected_ssid_name";
    public static String EXTRAS_AUTH = "selected_auth";
    public static String EXTRAS_CRYPTO = "selected_crypto";
    /**
     * Callers must read the password through this constant, because the key string is used exactly
     * as written.
     */
    public static String EXTRAS_PASSWORD = "slected_password";

    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * WifiScanActivity.
     */
    public static int SELECTED_WIFI = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wifi);
        binding.btnWifiCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        binding.btnWifiOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty SSID only shows a toast, and the activity stays open with no result
                // set.
                if(binding.etxWifiSsid.getText().length()==0) {
                    Toast.makeText(WifiActivity.this,"Select your Wi-Fi.",Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRAS_SSID_NAME, binding.etxWifiSsid.getText().toString());
                    // Auth and crypto are sent as spinner positions, not text, so the receiver
                    // must map them against the order of wifi_auth_list and wifi_enc_list; for
                    // example, position 0 means the first entry of each array.
                    intent.putExtra(EXTRAS_AUTH, binding.spnWifiAuth.getSelectedItemPosition());
                    intent.putExtra(EXTRAS_CRYPTO, binding.spnWifiEnc.getSelectedItemPosition());
                    intent.putExtra(EXTRAS_PASSWORD, binding.etxWifiPassword.getText().toString());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });

        binding.ivWifiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        ArrayAdapter<CharSequence> authAdapter = ArrayAdapter.createFromResource(this,R.array.wifi_auth_list,R.layout.spinner_item);
        authAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        binding.spnWifiAuth.setAdapter(authAdapter);

        ArrayAdapter<CharSequence> encAdapter = ArrayAdapter.createFromResource(this,R.array.wifi_enc_list,R.layout.spinner_item);
        encAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        binding.spnWifiEnc.setAdapter(encAdapter);
    }
    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller sees
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Takes a View and is public void, which is the signature a layout android:onClick attribute
     * needs; no Java code here calls it.
     */
    public void moveWifiScan(View v) {
        Intent wifiScanIntent = new Intent(this,WifiScanActivity.class);
        startActivityForResult(wifiScanIntent,SELECTED_WIFI);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the scan screen was cancelled, the SSID field keeps whatever it already held.
        if(resultCode ==Activity.RESULT_OK) {
            if(requestCode == SELECTED_WIFI) {
                String selectedWifiName = data.getStringExtra(EXTRAS_SSID_NAME);
                binding.etxWifiSsid.setText(selectedWifiName);
            }
        }
    }
}
