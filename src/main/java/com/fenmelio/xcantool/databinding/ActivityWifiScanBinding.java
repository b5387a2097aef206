/*
 * Holds the scan screen's back control, network list and progress panel, each found once by id
 * under the given root; DataBinderMapperImpl creates it when layout activity_wifi_scan is bound.
 */
package com.fenmelio.xcantool.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelio.xcantool.R;

/**
 * Binding of layout activity_wifi_scan, in place of the data binding generator's output.
 */
public class ActivityWifiScanBinding extends NoVariableBinding {
    public final TextView ivWifiScanBack;
    public final RecyclerView rvWifi;
    /**
     * The scan test expects this panel to be visible while scanning and invisible once results
     * arrive.
     */
    public final RelativeLayout rlWifiScanProgress;

    public ActivityWifiScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivWifiScanBack = root.findViewById(R.id.iv_wifi_scan_back);
        rvWifi = root.findViewById(R.id.rv_wifi);
        rlWifiScanProgress = root.findViewById(R.id.rl_wifi_scan_progress);
    }
}
