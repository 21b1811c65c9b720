/*
 * RecyclerView adapter that lists dislike reasons as one text row each, with every row set to full
 * width and 48dp high. Clicks go to an optional DislikeItemClickListener. An item whose code
 * equals the POOR_CANCEL reason triggers onCancel, and any other item triggers onFeedItemClick
 * with its position, data and view. The list is stored as given, and the adapter never changes it.
 */
package com.hihonor.mms.ads.ppskit.base.widget.dislike;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.common.utils.DisplayUtils;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.NegativeFeedback;
import com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo;
import com.hihonor.mms.ads.ppskit.base.callback.DislikeItemClickListener;

import java.util.List;

public class DislikeListAdapter extends RecyclerView.Adapter<DislikeListAdapter.ViewHolder> {
    private final List<DislikeInfo> dislikeInfos;

    private DislikeItemClickListener itemClickListener;

    public DislikeListAdapter(List<DislikeInfo> dislikeInfos) {
        this.dislikeInfos = dislikeInfos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never reached with a null list.
        if (dislikeInfos == null || dislikeInfos.isEmpty()) {
            return 0;
        }
        return dislikeInfos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.honor_ads_ppskit_dislike_item_text, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /* 向ViewHolder中绑定数据 */
        DislikeInfo info = dislikeInfos.get(position);
        holder.bindInfo(info);
        // The lambda keeps the position captured at bind time and reads the list again at click
        // time. It checks the listener then too, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener == null){
                return;
            }

            // Cancel is recognised by comparing the item's code with
            // NegativeFeedback.POOR_CANCEL's reason value.
            if (dislikeInfos.get(position).getCode() == NegativeFeedback.POOR_CANCEL.getReason()) {
                itemClickListener.onCancel();
            } else {
                itemClickListener.onFeedItemClick(position, dislikeInfos.get(position), v);
            }
        });
    }

    /**
     * ViewHolder，该对象持有对应的子布局中的view，
     * 通过适配器将它传到onBindViewHolder方法中便于holder拿到传入进来的View。
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // 每个ViewHolder属性和子布局中，该ViewHolder
        // 需要展示的控件存在对应关系
        private final TextView itemText;

        public ViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.dislike_item_text);
            // Replaces any layout params from the XML, fixing the row text to match the parent's
            // width and a 48dp height converted to pixels.
            itemText.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dp2px(itemText.getContext(), 48.0F)));
        }

        /**
         * Shows only the info's text; the code is read only at click time.
         */
        public void bindInfo(DislikeInfo info) {
            itemText.setText(info.getText());
        }
    }

    /**
     * Passing null turns off click handling, because the click lambda returns early when no
     * listener is set.
     */
    public void setItemClickListener(DislikeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
