/*
 * Ties one BaseAd to a view holder: a subclass builds the holder with createViewHolder and fills
 * it from the ad with bindViewHolder. The presenter also keeps a set of AdObserver instances, and
 * notifyChanged passes each ad-state change on to them. The nested holder wraps a root View, looks
 * up child views by id, and forwards clicks to at most one listener set from outside.
 */
package com.hihonor.mms.ads.ppskit.base.widget.adapter;

import android.content.Context;
import android.view.View;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdFlagCloseView;

/**
 * 用于关联Ad与其对应的View
 * <p>
 * 功能包括：
 * 管理ViewHolder的创建、绑定
 * 管理点击事件
 * 关联广告状态的观察者，子类需要持有Ad及提供相应的创建子类ViewHolder的方式
 * <p>
 * AdWidgetHolder承载View,通常情况下 调用findView(int resId)父类的方法，如果子类需要进行特殊的点击事件处理，
 * 则需要调用dispatchClick(View view)进行转发
 */
public abstract class AdWidgetPresenter<VH extends AdWidgetPresenter.AdWidgetHolder> {
    /**
     * Observers registered through addObserver; each presenter has its own set.
     */
    private final AdObservable observers = new AdObservable();
    protected final BaseAd ad;

    /**
     * 构造器
     *
     * @param ad BaseAd子类
     */
    public AdWidgetPresenter(BaseAd ad) {
        this.ad = ad;
    }

    /**
     * 创建持有View的ViewHolder
     *
     * @param context 上下文
     * @return VH
     */
    public abstract VH createViewHolder(Context context);

    /**
     * 关联ViewHolder与相关的Ad
     *
     * @param holder Presenter持有的ViewHolder
     */
    public abstract void bindViewHolder(VH holder);

    /**
     * 通知Ad状态观察者
     */
    public void notifyChanged() {
        observers.notifyObservers();
    }

    /**
     * 移除Observer
     *
     * @param observer Observer
     */
    public void removeObserver(AdObserver observer) {
        // Membership is checked first, so removing an observer that was never added returns
        // without calling into the observable.
        if (!observers.containsObserver(observer)) {
            return;
        }

        observers.unregisterObserver(observer);
    }

    /**
     * 添加广告状态改变的观察者
     *
     * @param observer Observer
     */
    public void addObserver(AdObserver observer) {
        // Membership is checked first, so adding the same observer twice leaves a single
        // registration.
        if (observers.containsObserver(observer)) {
            return;
        }

        observers.registerObserver(observer);
    }

    /**
     * 广告Ad View 容器
     */
    public abstract static class AdWidgetHolder {
        protected final View view;
        protected AdFlagCloseView closeView;
        protected View.OnClickListener clickListener;

        public AdWidgetHolder(View view) {
            this.view = view;
        }

        /**
         * Returns null when the holder has no root view. The cast to T is unchecked, so the
         * caller's declared type must match the real view class.
         */
        protected <T extends View> T findView(int id) {
            return view == null ? null : (T) view.findViewById(id);
        }

        /**
         * Does nothing until setClickListener has supplied a listener.
         */
        protected void dispatchClick(View clicked) {
            if (clickListener != null) {
                clickListener.onClick(clicked);
            }
        }

        public void onAttach() {
        }

        public void onDetach() {
        }

        public AdFlagCloseView getCloseView() {
            return closeView;
        }

        public void setClickListener(View.OnClickListener listener) {
            clickListener = listener;
        }

        public View getView() {
            return view;
        }
    }
}
