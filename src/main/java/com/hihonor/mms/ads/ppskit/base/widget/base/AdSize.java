package com.hihonor.mms.ads.ppskit.base.widget.base;

/**
 * 不同广告Widget 尺寸规格
 */
public class AdSize {

    /**
     * 铺满宽度
     */
    public static final int FULL_WIDTH = -1;

    /**
     * 高度自适应
     */
    public static final int AUTO_HEIGHT = -2;
    /**
     * Either a pixel size or the sentinel FULL_WIDTH (-1) or AUTO_HEIGHT (-2); values are not
     * checked.
     */
    protected final int mWidth;
    protected final int mHeight;

    /**
     * 用于设置
     *
     * @param width 宽(px)
     * @param height 高(px)
     */
    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * 获取高度
     *
     * @return 单位 px
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * 获取宽度
     *
     * @return 单位 px
     */
    public int getWidth() {
        return mWidth;
    }
}
