package com.hihonor.mms.ads.ppskit.base.widget.adapter;

/**
 * Widget Observer Ad状态观察者
 */
public interface AdObserver {

    /**
     * 有数据进行更新
     */
    void onChanged();
}
