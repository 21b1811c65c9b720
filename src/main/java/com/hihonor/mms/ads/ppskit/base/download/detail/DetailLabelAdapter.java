/*
 * Shows each string of a recycler list as the text of one label item; all positions use one item
 * layout, and each holder finds its text view once when created and then only sets text on each
 * bind.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.view.View;
import android.widget.TextView;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.widget.adapter.RecyclerAdapter;

public class DetailLabelAdapter extends RecyclerAdapter<String> {
    private static final String TAG = "DetailLabelAdapter";

    @Override
    public int getItemType(int pos, String data) {
        // Every position returns the same layout id, so any recycled holder fits any label.
        return R.layout.honor_ads_ppskit_detail_label_item;
    }

    @Override
    protected ViewHolder<String> createViewHolder(View view, int itemType) {
        return new LabelHolder(view);
    }

    private static final class LabelHolder extends ViewHolder<String> {
        private TextView label;

        public LabelHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.ads_pps_kit_detail_item_label);
        }

        @Override
        protected void onBindData(String data) {
            label.setText(data);
        }
    }
}
