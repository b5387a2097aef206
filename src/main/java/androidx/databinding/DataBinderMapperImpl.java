package androidx.databinding;

import android.view.View;

import com.fenmelio.xcantool.R;
import com.fenmelio.xcantool.databinding.ActivityWifiBinding;
import com.fenmelio.xcantool.databinding.ActivityWifiScanBinding;
import com.fenmelio.xcantool.databinding.ListitemWifiBinding;

/**
 * Stands in for the mapper that the data binding generator writes into every app: DataBindingUtil
 * loads this class by name and asks it for the binding of each layout it inflates or sets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null here, so DataBindingUtil gives no binding for it; each new
        // layout needs a branch.
        if(layoutId == R.layout.activity_wifi) {
            return new ActivityWifiBinding(component, view);
        } else if(layoutId == R.layout.activity_wifi_scan) {
            return new ActivityWifiScanBinding(component, view);
        } else if(layoutId == R.layout.listitem_wifi) {
            return new ListitemWifiBinding(component, view);
        }
        return null;
    }

    // Only layouts with a <merge> root bind several views; the app has none.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Resource ids are never 0, so a tag lookup here matches no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so there are no BR ids to name.
        return null;
    }
}
