/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a
 * RecyclerView.Adapter that inflates one item layout, binds rows through convert(), forwards clicks
 * on registered child views and asks for the next page when the last row is bound (after a failed
 * page, when the list is next scrolled down to its end). Only the members this app calls are here.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private final int layoutResId;
    // The caller's list itself: callers change it and then call notifyDataSetChanged.
    private final List<T> data;

    private OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loading;
    private boolean loadMoreEnd;
    private boolean loadMoreFailed;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(@NonNull K helper, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Every adapter of this app binds through the plain BaseViewHolder.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
        if (requestLoadMoreListener != null && !loading && !loadMoreEnd && position == data.size() - 1) {
            requestNextPage();
        }
    }

    private void requestNextPage() {
        loading = true;
        loadMoreFailed = false;
        // Posted, so the listener runs after the layout pass or scroll that asked for it.
        loadMoreRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                requestLoadMoreListener.onLoadMoreRequested();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.loadMoreRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (loadMoreFailed && dy > 0 && !view.canScrollVertically(1)) {
                    requestNextPage();
                }
            }
        });
    }

    /** The requested page has arrived and more can come (also after an earlier end, when a list starts anew). */
    public void loadMoreComplete() {
        loading = false;
        loadMoreEnd = false;
    }

    /** There are no more pages: the listener is not asked again. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnd = true;
    }

    /** The requested page failed: the listener is asked again when the list is next scrolled down to its end. */
    public void loadMoreFail() {
        loadMoreFailed = true;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
