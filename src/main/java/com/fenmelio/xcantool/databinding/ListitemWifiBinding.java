/*
 * Binds one row of the network list by finding its name and auth text views once under the row's
 * root. The static inflate goes through DataBindingUtil, which asks DataBinderMapperImpl for the
 * layout's binding, so the row ends up built by the constructor here.
 */
package com.fenmelio.xcantool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fenmelio.xcantool.R;

/**
 * Binding of layout listitem_wifi, in place of the data binding generator's output.
 */
public class ListitemWifiBinding extends NoVariableBinding {
    public final TextView tvWifiName;
    public final TextView tvWifiAuth;

    public ListitemWifiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvWifiName = root.findViewById(R.id.tv_wifi_name);
        tvWifiAuth = root.findViewById(R.id.tv_wifi_auth);
    }

    /**
     * The result is typed as ListitemWifiBinding only because the mapper returns that class for
     * listitem_wifi; with attachToParent false the row comes back unattached.
     */
    public static ListitemWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.listitem_wifi, parent, attachToParent);
    }
}
