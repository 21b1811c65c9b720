/*
 * Backs a RecyclerView with a list, and the value getItemType returns doubles as the view type
 * that onCreateViewHolder inflates as a layout. Each item view is tagged with its holder and sends
 * click and long click to this adapter. The adapter finds the item at the holder's current
 * position and passes it to an optional ItemActionListener. Holders keep a link back to the
 * adapter, so updateData can swap their item in the list and refresh that row.
 */
package com.hihonor.mms.ads.ppskit.base.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.mms.ads.ppskit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerAdapter<Data> extends
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>> implements
        View.OnClickListener, View.OnLongClickListener, ItemUpdater<Data> {
    /**
     * The three-argument constructor stores the caller's list as is, and getItems hands out the
     * same list; changes made through it directly send no notifications.
     */
    private final List<Data> items;
    private ItemActionListener<Data> listener;

    public RecyclerAdapter() {
        this(null);
    }

    /**
     * With a null listener, clicks and long clicks are ignored until setListener is called.
     */
    public RecyclerAdapter(ItemActionListener<Data> listener) {
        this(new ArrayList<Data>(), listener);
    }

    public RecyclerAdapter(List<Data> items, ItemActionListener<Data> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder<Data> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is inflated as a layout resource id, so getItemType must return one.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder holder = createViewHolder(view, viewType);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        // The tag lets onClick and onLongClick find the holder from the clicked view alone;
        // without it their cast yields null and getAdapterPosition fails.
        view.setTag(R.id.ads_pps_kit_tag_recycler_holder, holder);
        holder.updater = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<Data> holder, int position) {
        Data item = items.get(position);
        holder.bind(item);
    }

    @Override
    public void update(Data item, ViewHolder<Data> holder) {
        // A negative value means the holder has no adapter position, and then the update is
        // dropped.
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            // Removing and then inserting at the same index replaces in place: [a, b, c] at
            // position 1 becomes [a, new, c].
            items.remove(position);
            items.add(position, item);
            notifyItemChanged(position);
        }
    }

    public void addItem(Data item) {
        items.add(item);
        // After the append, size minus one is the new item's index.
        notifyItemInserted(items.size() - 1);
    }

    public void replaceItems(Collection<Data> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }

        notifyDataSetChanged();
    }

    /**
     * A null or empty array is skipped; with 3 items present, adding 2 reports the range that
     * starts at 3 with count 2.
     */
    public void addItems(Data... newItems) {
        if (newItems != null && newItems.length > 0) {
            int start = items.size();
            Collections.addAll(items, newItems);
            notifyItemRangeInserted(start, newItems.length);
        }

    }

    public void addAll(Collection<Data> newItems) {
        if (newItems != null && newItems.size() > 0) {
            int start = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(start, newItems.size());
        }

    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public abstract int getItemType(int position, Data item);

    protected abstract ViewHolder<Data> createViewHolder(View view, int viewType);

    public void setListener(ItemActionListener<Data> listener) {
        this.listener = listener;
    }

    public List<Data> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Data item = items.get(position);
        return getItemType(position, item);
    }

    @Override
    public void onClick(View view) {
        // The holder stored under the tag in onCreateViewHolder.
        RecyclerAdapter.ViewHolder holder =
                (RecyclerAdapter.ViewHolder) view.getTag(R.id.ads_pps_kit_tag_recycler_holder);
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // The item has no position, for example while it is being removed, so the click is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Data item = items.get(position);
            listener.onItemClick(holder, item);
        }

    }

    @Override
    public boolean onLongClick(View view) {
        RecyclerAdapter.ViewHolder holder =
                (RecyclerAdapter.ViewHolder) view.getTag(R.id.ads_pps_kit_tag_recycler_holder);
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            Data item = items.get(position);
            listener.onItemLongClick(holder, item);
            // True marks the long click as consumed; false is returned when there is no listener
            // or no position.
            return true;
        } else {
            return false;
        }
    }

    public interface ItemActionListener<Data> {
        void onItemClick(ViewHolder<Data> holder, Data item);

        void onItemLongClick(ViewHolder<Data> holder, Data item);
    }

    /**
     * A no-op listener for callers that need a non-null ItemActionListener.
     */
    public static class EmptyItemActionListener<Data> implements ItemActionListener<Data> {
        @Override
        public void onItemClick(ViewHolder<Data> holder, Data item) {
        }

        @Override
        public void onItemLongClick(ViewHolder<Data> holder, Data item) {
        }
    }

    public abstract static class ViewHolder<Data> extends RecyclerView.ViewHolder {
        protected Data data;
        /**
         * Set by onCreateViewHolder; if it stays null, updateData does nothing.
         */
        private ItemUpdater<Data> updater;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void updateData(Data newData) {
            if (updater != null) {
                updater.update(newData, this);
            }

        }

        /**
         * The data field is set before onBindData, so subclasses can read it there and in later
         * click handling.
         */
        void bind(Data newData) {
            data = newData;
            onBindData(newData);
        }

        protected abstract void onBindData(Data data);
    }
}
