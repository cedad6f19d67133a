// Stand-in for XRecyclerView (com.rmondjone.xrecyclerview, not served by Maven Central): a vertical RecyclerView
// that asks its LoadingListener to refresh on a pull down at the top and to load more at the end of the list.
package com.rmondjone.xrecyclerview;

import android.content.Context;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, noMore, refreshing, loadingMore;
    private float downY;
    private LoadingListener listener;

    public XRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) loadMore();
            }
        });
    }

    public void setLoadingListener(LoadingListener l) { listener = l; }

    /** Pull to refresh, as a pull down by the user at the top of the list starts it. */
    public void refresh() {
        if (!pullRefreshEnabled || listener == null || refreshing) return;
        refreshing = true;
        noMore = false;
        listener.onRefresh();
    }

    /** Load more, as scrolling to the end of the list starts it. */
    public void loadMore() {
        if (!loadingMoreEnabled || listener == null || noMore || loadingMore || refreshing) return;
        loadingMore = true;
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getAction() == MotionEvent.ACTION_UP && e.getY() - downY > getHeight() / 5f && !canScrollVertically(-1)) refresh();
        return super.onTouchEvent(e);
    }

    public void refreshComplete() { refreshing = false; }

    public void loadMoreComplete() { loadingMore = false; }

    public void setNoMore(boolean noMore) { this.noMore = noMore; }

    public boolean isNoMore() { return noMore; }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    public void setLoadingMoreEnabled(boolean enabled) { loadingMoreEnabled = enabled; }

    /**
     * This stub ignores the style; the library's XRecyclerView applies it to the progress
     * indicator of its pull-to-refresh header.
     */
    public void setRefreshProgressStyle(int style) { }
}
