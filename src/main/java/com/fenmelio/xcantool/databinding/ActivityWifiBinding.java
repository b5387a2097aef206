/*
 * Looks up the seven controls of the Wi-Fi form once, when the binding is built, and keeps them in
 * final fields so callers reach each one without repeated lookups; DataBinderMapperImpl builds it
 * for layout activity_wifi, and the base class supplies the empty binding behaviour.
 */
package com.fenmelio.xcantool.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenmelio.xcantool.R;

/**
 * Binding of layout activity_wifi, in place of the data binding generator's output.
 */
public class ActivityWifiBinding extends NoVariableBinding {
    /**
     * Each field is null when the root holds no view with the matching id, since findViewById
     * returns null in that case.
     */
    public final TextView ivWifiBack;
    public final EditText etxWifiSsid;
    public final Spinner spnWifiAuth;
    public final Spinner spnWifiEnc;
    public final EditText etxWifiPassword;
    public final Button btnWifiCancle;
    public final Button btnWifiOk;

    public ActivityWifiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivWifiBack = root.findViewById(R.id.iv_wifi_back);
        etxWifiSsid = root.findViewById(R.id.etx_wifi_ssid);
        spnWifiAuth = root.findViewById(R.id.spn_wifi_auth);
        spnWifiEnc = root.findViewById(R.id.spn_wifi_enc);
        etxWifiPassword = root.findViewById(R.id.etx_wifi_password);
        btnWifiCancle = root.findViewById(R.id.btn_wifi_cancle);
        btnWifiOk = root.findViewById(R.id.btn_wifi_ok);
    }
}
