/*
 * Lets a view holder pass a replacement item back to its adapter.
 */
package com.hihonor.mms.ads.ppskit.base.widget.adapter;

public interface ItemUpdater<T> {
    void update(T item, RecyclerAdapter.ViewHolder<T> holder);
}
