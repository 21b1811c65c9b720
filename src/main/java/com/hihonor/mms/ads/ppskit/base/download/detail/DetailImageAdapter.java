package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.net.glide.GlideLoadBuild;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.widget.adapter.RecyclerAdapter;

import java.util.Objects;

/**
 * Adapter showing the snapshot images of an app on the detail page.
 */
public class DetailImageAdapter extends RecyclerAdapter<String> {
    private static final String TAG = "DetailImageAdapter";

    private int orientation;

    @Override
    public int getItemType(int pos, String data) {
        return R.layout.honor_ads_ppskit_detail_image_item;
    }

    @Override
    protected ViewHolder<String> createViewHolder(View view, int itemType) {
        DetailImageAdapter.SnapshotHolder holder = new DetailImageAdapter.SnapshotHolder(view);
        // The holder keeps its own copy, so a later setOrientation call leaves holders that
        // already exist unchanged.
        holder.orientation = orientation;
        return holder;
    }

    /**
     * Sets the orientation passed to the holders created afterwards.
     *
     * @param orientation layout orientation of the item root
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    private static final class SnapshotHolder extends ViewHolder<String> {

        private int orientation;
        private LinearLayout root;
        private ImageView image;

        public SnapshotHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.ads_pps_kit_detail_app_snapshots_item_root);
            image = itemView.findViewById(R.id.ads_pps_kit_detail_app_snapshots_item_image);
        }

        @Override
        protected void onBindData(final String uri) {
            // Any value other than VERTICAL, including the field's default of 0, lays the root out
            // horizontally.
            root.setOrientation(orientation == LinearLayout.VERTICAL
                    ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // A radius of 0 is passed, so snapshots are requested without rounded corners.
            loadSnapshot(image.getContext(), image, uri, 0f);
        }

        /**
         * Loads the image at the given url into the image view.
         *
         * @param context context used for loading
         * @param image target image view
         * @param imageUrl url of the image
         * @param corners corner radius
         */
        private void loadSnapshot(Context context, ImageView image,
                                  String imageUrl, float corners) {
            // With a missing view, context or url, nothing is loaded and the view keeps its
            // previous image.
            if (Objects.isNull(image) || Objects.isNull(context) || Objects.isNull(imageUrl)) {
                Logger.error(TAG, "baseAd or image view or imageUrl is invalid,return");
                return;
            }
            // Both sizes read 0 if the view has not been laid out yet.
            Logger.debug(TAG, "get image size : width = %d,height = %d",
                    image.getWidth(), image.getHeight());

            // Reporting is off here; the radius is cast to int, so 2.7f would become 2.
            new GlideLoadBuild.Builder().setContext(context).setNeedReport(false)
                    .setUrl(imageUrl).setBaseEventBean(EventReportFactory.createDefault())
                    .setDefaultDrawableColorId(R.color.honor_ads_magic_card_bg)
                    .setCornerRadius((int) corners).setImageView(image).build().loadImage();
        }
    }
}
