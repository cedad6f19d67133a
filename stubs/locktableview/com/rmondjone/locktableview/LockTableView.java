// Stand-in for LockTableView (com.rmondjone.locktableview, not served by Maven Central): shows a table of
// rows of strings in a container, the first row and/or column locked as set, columns sized to their texts
// within the given widths, the other columns scrolling together; row, long and cell text clicks report the
// row's index in the data (the header row is 0); pull to refresh and load more go to the OnLoadingListener.
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import java.util.ArrayList;

public class LockTableView {
    public interface OnTableViewListener { void onTableViewScrollChange(int x, int y); }

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

    public interface OnLoadingListener {
        void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);

        void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);
    }

    public interface OnItemClickListenter { void onItemClick(View item, int position); }

    public interface OnItemLongClickListenter { void onItemLongClick(View item, int position); }

    public interface OnItemTextClickListenter { void onItemTextClick(View item, int position); }

    private final Context context;
    private final ViewGroup container;
    private ArrayList<ArrayList<String>> datas;
    private boolean lockColumn, lockRow = true;
    private int maxColumnWidth = 100, minColumnWidth = 60, minRowHeight = 20, maxRowHeight = 60, textSize = 16, padding = 5;
    private int headBackground = android.R.color.white, headTextColor = android.R.color.black, textColor = android.R.color.black;
    private int selector = android.R.color.darker_gray;
    private String nullableString = "N/A";
    private OnTableViewListener tableViewListener;
    private OnTableViewRangeListener rangeListener;
    private OnLoadingListener loadingListener;
    private OnItemClickListenter itemClick;
    private OnItemLongClickListenter itemLongClick;
    private OnItemTextClickListenter textClick;
    private final ArrayList<Integer> columnMaxWidths = new ArrayList<>(), rowMaxHeights = new ArrayList<>();
    private final ArrayList<HorizontalScrollView> scrollViews = new ArrayList<>();
    private XRecyclerView tableScrollView;
    private View lockHeadView, unLockHeadView;
    private Row headRow;
    private int scrollX;
    private boolean syncing;

    public LockTableView(Context context, ViewGroup container, ArrayList<ArrayList<String>> datas) {
        this.context = context;
        this.container = container;
        this.datas = datas;
    }

    public LockTableView setLockFristColumn(boolean lock) { lockColumn = lock; return this; }
    public LockTableView setLockFristRow(boolean lock) { lockRow = lock; return this; }
    public LockTableView setMaxColumnWidth(int dp) { maxColumnWidth = dp; return this; }
    public LockTableView setMinColumnWidth(int dp) { minColumnWidth = dp; return this; }
    public LockTableView setMinRowHeight(int dp) { minRowHeight = dp; return this; }
    public LockTableView setMaxRowHeight(int dp) { maxRowHeight = dp; return this; }
    public LockTableView setTextViewSize(int sp) { textSize = sp; return this; }
    public LockTableView setFristRowBackGroudColor(int colorRes) { headBackground = colorRes; return this; }
    public LockTableView setTableHeadTextColor(int colorRes) { headTextColor = colorRes; return this; }
    public LockTableView setTableContentTextColor(int colorRes) { textColor = colorRes; return this; }
    public LockTableView setOnItemSeletor(int colorRes) { selector = colorRes; return this; }
    public LockTableView setCellPadding(int dp) { padding = dp; return this; }
    public LockTableView setNullableString(String s) { nullableString = s; return this; }
    public LockTableView setTableViewListener(OnTableViewListener l) { tableViewListener = l; return this; }
    public LockTableView setTableViewRangeListener(OnTableViewRangeListener l) { rangeListener = l; return this; }
    public LockTableView setOnLoadingListener(OnLoadingListener l) { loadingListener = l; return this; }
    public LockTableView setOnItemClickListenter(OnItemClickListenter l) { itemClick = l; return this; }
    public LockTableView setOnItemLongClickListenter(OnItemLongClickListenter l) { itemLongClick = l; return this; }
    public LockTableView setOnItemTextClickListenter(OnItemTextClickListenter l) { textClick = l; return this; }

    public XRecyclerView getTableScrollView() { return tableScrollView; }
    public ArrayList<Integer> getColumnMaxWidths() { return columnMaxWidths; }
    public ArrayList<Integer> getRowMaxHeights() { return rowMaxHeights; }
    public ArrayList<HorizontalScrollView> getScrollViews() { return scrollViews; }
    public View getLockHeadView() { return lockHeadView; }
    public View getUnLockHeadView() { return unLockHeadView; }

    /** Builds the table into the container, replacing what it showed. */
    public void show() {
        if (DisplayUtil.density <= 0 || DisplayUtil.screenWidthPx == 0) DisplayUtil.density = context.getResources().getDisplayMetrics().density;
        measure();
        container.removeAllViews();
        scrollViews.clear();
        headRow = null;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (lockRow && !datas.isEmpty()) {
            LinearLayout head = new LinearLayout(context);
            headRow = new Row(head, true);
            headRow.bind(0);
            lockHeadView = headRow.fixed;
            unLockHeadView = headRow.scroll;
            root.addView(head);
        }
        tableScrollView = new XRecyclerView(context);
        tableScrollView.setPullRefreshEnabled(loadingListener != null);
        tableScrollView.setLoadingMoreEnabled(loadingListener != null);
        tableScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() { if (loadingListener != null) loadingListener.onRefresh(tableScrollView, datas); }
            @Override public void onLoadMore() { if (loadingListener != null) loadingListener.onLoadMore(tableScrollView, datas); }
        });
        tableScrollView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                LinearLayout line = new LinearLayout(context);
                line.setTag(new Row(line, false));
                return new RecyclerView.ViewHolder(line) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((Row) holder.itemView.getTag()).bind(position + (lockRow ? 1 : 0));
            }

            @Override
            public int getItemCount() { return Math.max(0, datas.size() - (lockRow ? 1 : 0)); }
        });
        root.addView(tableScrollView, new LinearLayout.LayoutParams(-1, 0, 1f));
        container.addView(root, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Shows these rows (the header row included) in the table built by show(). */
    public void setTableDatas(ArrayList<ArrayList<String>> datas) {
        this.datas = datas;
        if (tableScrollView == null || (lockRow && headRow == null)) { show(); return; }
        measure();
        if (headRow != null) headRow.bind(0);
        tableScrollView.getAdapter().notifyDataSetChanged();
    }

    private String text(int row, int col) {
        ArrayList<String> r = datas.get(row);
        String s = col < r.size() ? r.get(col) : null;
        return s == null || s.isEmpty() ? nullableString : s;
    }

    private void measure() {
        columnMaxWidths.clear();
        rowMaxHeights.clear();
        TextPaint paint = new TextPaint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        int columns = 0;
        for (ArrayList<String> r : datas) columns = Math.max(columns, r.size());
        for (int c = 0; c < columns; c++) {
            int w = minColumnWidth;
            for (int r = 0; r < datas.size(); r++) w = Math.max(w, DisplayUtil.px2dip(context, paint.measureText(text(r, c))) + 2 * padding);
            columnMaxWidths.add(Math.min(w, Math.max(maxColumnWidth, minColumnWidth)));
        }
        int line = DisplayUtil.px2dip(context, paint.getFontSpacing());
        for (int r = 0; r < datas.size(); r++) {
            int h = minRowHeight;
            for (int c = 0; c < columns; c++) {
                int inner = Math.max(1, columnMaxWidths.get(c) - 2 * padding);
                int lines = (int) Math.ceil(DisplayUtil.px2dip(context, paint.measureText(text(r, c))) / (double) inner);
                h = Math.max(h, Math.max(1, lines) * line + 2 * padding);
            }
            rowMaxHeights.add(Math.min(h, Math.max(maxRowHeight, minRowHeight)));
        }
    }

    /** One table line: the locked first cell (when the first column is locked) and the scrolling cells. */
    private class Row {
        final LinearLayout line, fixed, cells;
        final HorizontalScrollView scroll;
        final boolean head;
        int position;

        Row(LinearLayout line, boolean head) {
            this.line = line;
            this.head = head;
            line.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            fixed = new LinearLayout(context);
            cells = new LinearLayout(context);
            scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(cells);
            line.addView(fixed);
            line.addView(scroll, new LinearLayout.LayoutParams(0, -2, 1f));
            scrollViews.add(scroll);
            scroll.setOnScrollChangeListener((v, x, y, ox, oy) -> onScroll(scroll, x, y));
            if (head) {
                line.setBackgroundColor(ContextCompat.getColor(context, headBackground));
            } else {
                StateListDrawable bg = new StateListDrawable();
                bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(ContextCompat.getColor(context, selector)));
                line.setBackground(bg);
                line.setOnClickListener(v -> { if (itemClick != null) itemClick.onItemClick(v, position); });
                line.setOnLongClickListener(v -> {
                    if (itemLongClick != null) itemLongClick.onItemLongClick(v, position);
                    return itemLongClick != null;
                });
            }
        }

        void bind(int position) {
            this.position = position;
            fixed.removeAllViews();
            cells.removeAllViews();
            for (int c = 0; c < columnMaxWidths.size(); c++) (c == 0 && lockColumn ? fixed : cells).addView(cell(c));
            fixed.setVisibility(lockColumn ? View.VISIBLE : View.GONE);
            scroll.post(() -> scroll.scrollTo(scrollX, 0));
        }

        private TextView cell(int column) {
            TextView tv = new TextView(context);
            int pad = DisplayUtil.dip2px(padding);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(ContextCompat.getColor(context, head ? headTextColor : textColor));
            tv.setText(text(position, column));
            tv.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(columnMaxWidths.get(column)), DisplayUtil.dip2px(rowMaxHeights.get(position))));
            if (!head) {
                tv.setOnClickListener(v -> {
                    if (textClick != null) textClick.onItemTextClick(v, position);
                    line.performClick();
                });
                tv.setOnLongClickListener(v -> line.performLongClick());
            }
            return tv;
        }
    }

    private void onScroll(HorizontalScrollView source, int x, int y) {
        if (syncing) return;
        syncing = true;
        scrollX = x;
        for (HorizontalScrollView s : scrollViews) if (s != source) s.scrollTo(x, 0);
        syncing = false;
        if (tableViewListener != null) tableViewListener.onTableViewScrollChange(x, y);
        if (rangeListener != null) {
            if (x == 0) rangeListener.onLeft(source);
            else if (!source.canScrollHorizontally(1)) rangeListener.onRight(source);
        }
    }
}
