/*
 * Shows a list of Wi-Fi ScanResult entries in a RecyclerView, one row per entry with its SSID and
 * capabilities text, and reports row taps through an optional listener. Callers replace the whole
 * list with setScanResultList. The position passed to onItemClick is an index into that same list,
 * so the caller must resolve it against the list it handed over.
 */
package com.fenmelio.xcantool;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelio.xcantool.databinding.ListitemWifiBinding;

import java.util.ArrayList;
import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ViewHolder> {
    private OnItemClickListener mListener = null;

    public interface OnItemClickListener{
        public void onItemClick(View v, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied.
     */
    private List<ScanResult> scanResultList = new ArrayList<>();

    public void setScanResultList(List<ScanResult> scanResultList) {
        // Keeps the caller's list reference as it is, and redraws every row because no finer
        // change notice is sent.
        this.scanResultList = scanResultList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListitemWifiBinding binding = ListitemWifiBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(scanResultList.get(position));

    }

    @Override
    public int getItemCount() {
        return scanResultList.size();
    }

    /**
     * Inner (non-static) class, so its click handler can read the adapter's mListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListitemWifiBinding binding;
        public ViewHolder(ListitemWifiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        void bind(ScanResult scanResult){
            binding.tvWifiName.setText(scanResult.SSID);
            binding.tvWifiAuth.setText(scanResult.capabilities);
            // The click listener is set again on each bind, because recycled holders are rebound
            // to different entries.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays correct after items shift; NO_POSITION means the holder is
                    // no longer tied to an item, and the tap is ignored.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        if(mListener != null) {
                            mListener.onItemClick(v,pos);
                        }
                    }
                }
            });
        }
    }
}
