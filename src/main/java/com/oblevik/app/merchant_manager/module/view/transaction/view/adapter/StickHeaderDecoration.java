/*
 * Draws group headers for lists backed by RecyclerViewAdapter and does nothing for any other
 * adapter. getItemOffsets leaves a gap above the first row of each group. onDraw paints that
 * group's header into the gap: a white band with the name on the left and an amount on the right.
 * onDrawOver paints one pinned header at the top for the group of the first visible row, and the
 * next group's header pushes it up as it arrives. The amount follows the adapter's tag: "2" the
 * Ali total, "1" the WeChat total, Config.ALL_PAY the group total. onDrawOver also reports the
 * pinned group's values to the HeaderChange listener on every draw.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.Config;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header band height in pixels, from 52dp; at density 3.0 this is 156.
     */
    private int mItemHeaderHeight; // 标题高度
    private int mTextPaddingLeft, mTextMoneyPaddingRight; // 标题文字距离视图左边、金额文字距离视图右边的距离
    private Paint mItemHeaderPaint, mLinePaint, mTextPaint, mTextMoneyPaint; // 画笔
    /**
     * Shared scratch bounds; each getTextBounds call overwrites it, so only the last measured
     * string's height is used for centering.
     */
    private Rect mTextRect; // 标题文本框


    public StickHeaderDecoration(Context context) {
        // 设置标题高度 52dp
        mItemHeaderHeight = dp2px(context, 52);
        mTextPaddingLeft = dp2px(context, 16); // 左边距离 16dp
        mTextMoneyPaddingRight = dp2px(context, 16); // 右边距离 16dp

        mTextRect = new Rect();

        // 填充颜色画笔
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(Color.WHITE);
        // 字体画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Size 46 is in pixels, so unlike the header height it does not scale with screen density.
        mTextPaint.setTextSize(46);
        mTextPaint.setColor(Color.BLACK);
        // 字体画笔
        mTextMoneyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextMoneyPaint.setTextSize(46);
        mTextMoneyPaint.setColor(context.getResources().getColor(R.color.gray_85));
        // 分割线画笔
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.RED);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof RecyclerViewAdapter) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();

            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildLayoutPosition(view);
                    // Only the first row of a group draws a header here; getItemOffsets reserved
                    // the gap above it.
                    boolean isHeader = adapter.isItemHeader(position);
                    int left = parent.getPaddingLeft();
                    int top;
                    // The band ends mTextPaddingLeft short of the parent's right edge.
                    int right = parent.getWidth() - mTextPaddingLeft;
                    int bottom;
                    // 金额文字靠右绘制的起点
                    String money = adapter.getTag() == "2" ? adapter.getAliMoney(position) : adapter.getTag() == "1" ? adapter.getWeChatMoney(position) : adapter.getGroupMoney(position);
                    // Right-aligns the amount: a width of 1080, a measured text of 200 and padding
                    // of 48 give x2 = 832.
                    int x2 = (int)( parent.getWidth() - mTextMoneyPaint.measureText("¥"+money))  - mTextMoneyPaddingRight;
                    int x;
                    int y;

                    if (isHeader) { // 当前item是标题，绘制标题
                        // 绘制标题背景，头部是做悬浮效果的
                        top = view.getTop() - mItemHeaderHeight;
                        bottom = view.getTop();
                        // The band fills the gap above the row: with a view top of 300 and a
                        // height of 156 it spans 144 to 300.
                        c.drawRect(left, top, right, bottom, mItemHeaderPaint);

                        // 绘制标题文字
                        mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);


                        // This second call overwrites mTextRect, so the baseline below centers on
                        // the group money's bounds, not the name's.
                        mTextMoneyPaint.getTextBounds(adapter.getGroupMoney(position), 0, adapter.getGroupMoney(position).length(), mTextRect);

                        x =  left + mTextPaddingLeft; // 绘制文字到标题左边的距离
                        // Baseline at the band center plus half the text height: top 300, height
                        // 156 and text height 34 give 300 - 156 + 78 + 17 = 239.
                        y = view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2; // 已知标题高度，基线（文字的baseline）为标题高度的一般加上文字高度的一半
                        c.drawText(adapter.getGroupName(position), x, y, mTextPaint); // 绘制文字

                        // Each amount is drawn only when the tag matches one of the three cases;
                        // none is drawn otherwise.
                        if (adapter.getTag()  == "2"){
                            c.drawText("¥"+adapter.getAliMoney(position), x2, y, mTextMoneyPaint); // 绘制文字
                        }
                        if (adapter.getTag()  == "1"){
                            c.drawText("¥"+adapter.getWeChatMoney(position), x2, y, mTextMoneyPaint); // 绘制文字
                        }
                        if (adapter.getTag()  == Config.ALL_PAY){
                            c.drawText("¥"+adapter.getGroupMoney(position), x2, y, mTextMoneyPaint); // 绘制文字
                        }

                    }
                }
            }
        }
    }

    /**
     * Optional; when null the pinned header is drawn without any callback.
     */
    HeaderChange headerChange ;
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof RecyclerViewAdapter) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) parent.getAdapter();
            // An empty list draws no pinned header.
            if (adapter.mList.size() > 0) {

                // Assumes a LinearLayoutManager; the cast fails for any other layout manager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition(); // 获取第一个可见的item的index
                // Drawing is skipped for this frame when there is no view holder for the first
                // visible position, such as before the first layout when that position is
                // NO_POSITION.
                if (parent.findViewHolderForAdapterPosition(firstVisibleItemPosition) == null) {

                    return;
                }
                View view = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition).itemView;
                // Looks one row ahead: if the next row starts a new group, the pinned header moves
                // with the current first row so the next header can push it out.
                boolean isHeader = adapter.isItemHeader(firstVisibleItemPosition + 1);

                int left = parent.getPaddingLeft();
                int top = parent.getPaddingTop();
                int right = parent.getWidth() - parent.getPaddingRight();
                int bottom;
                // 金额文字靠右绘制的起点
                String money = adapter.getTag() == "2" ? adapter.getAliMoney(firstVisibleItemPosition) : adapter.getTag() == "1" ? adapter.getWeChatMoney(firstVisibleItemPosition) : adapter.getGroupMoney(firstVisibleItemPosition);
                int x2 = (int) ( parent.getWidth()  - mTextMoneyPaddingRight - mTextMoneyPaint.measureText("¥"+money));
                int x;
                int y;
                if (isHeader) { // 绘制悬浮标题，根据view的状态动态设置bottom和top
                    if (headerChange!=null){
                        headerChange.isHeader(true,adapter.getGroupMoney(firstVisibleItemPosition),adapter.getGroupName(firstVisibleItemPosition),adapter.getWeChatMoney(firstVisibleItemPosition),adapter.getAliMoney(firstVisibleItemPosition),adapter.getDayStr(firstVisibleItemPosition));
                    }
                    Log.e("---header","header" + isHeader  +"tag===" + adapter.getTag());
                    // Clamps the bottom to the first row's bottom: with a height of 156 and that
                    // row's bottom at 100, the band ends at 100 and the text rises by 56.
                    bottom = Math.min(mItemHeaderHeight, view.getBottom()); // 随第一个item上滑，悬浮标题被下一组标题顶上去
                    c.drawRect(left, top + view.getTop() - mItemHeaderHeight, right, top + bottom, mItemHeaderPaint);

                    mTextPaint.getTextBounds(adapter.getGroupName(firstVisibleItemPosition), 0, adapter.getGroupName(firstVisibleItemPosition).length(), mTextRect);

                    mTextMoneyPaint.getTextBounds(adapter.getGroupMoney(firstVisibleItemPosition), 0, adapter.getGroupMoney(firstVisibleItemPosition).length(), mTextRect);

                    x =  left + mTextPaddingLeft;  // 绘制文字到标题左边的距离
                    // Same centering as in onDraw, shifted up by how far the band has been pushed
                    // (mItemHeaderHeight - bottom).
                    y = mItemHeaderHeight / 2 + top + mTextRect.height() / 2 - (mItemHeaderHeight - bottom);
                    c.drawText(adapter.getGroupName(firstVisibleItemPosition), x, y, mTextPaint);

                    if (adapter.getTag()  == "2"){
                        c.drawText("¥"+adapter.getAliMoney(firstVisibleItemPosition), x2, y, mTextMoneyPaint);
                    }
                    if (adapter.getTag()  == "1"){
                        c.drawText("¥"+adapter.getWeChatMoney(firstVisibleItemPosition), x2, y, mTextMoneyPaint);
                    }
                    if (adapter.getTag()  == Config.ALL_PAY){
                        c.drawText("¥"+adapter.getGroupMoney(firstVisibleItemPosition), x2, y, mTextMoneyPaint);
                    }
                } else { // 绘制悬浮标题
                    Log.e("---header","header" + isHeader + "tag" + adapter.getTag());
                    if (headerChange!=null){
                        // Both branches report the same first visible row's group values with
                        // isHeader set to true.
                        headerChange.isHeader(true,adapter.getGroupMoney(firstVisibleItemPosition),adapter.getGroupName(firstVisibleItemPosition),adapter.getWeChatMoney(firstVisibleItemPosition),adapter.getAliMoney(firstVisibleItemPosition),adapter.getDayStr(firstVisibleItemPosition));
                    }
                    // Otherwise the header is pinned at full height against the top padding.
                    c.drawRect(left, top, right, top + mItemHeaderHeight, mItemHeaderPaint);
                    mTextPaint.getTextBounds(adapter.getGroupName(firstVisibleItemPosition), 0, adapter.getGroupName(firstVisibleItemPosition).length(), mTextRect);


                    mTextMoneyPaint.getTextBounds(adapter.getGroupMoney(firstVisibleItemPosition), 0, adapter.getGroupMoney(firstVisibleItemPosition).length(), mTextRect);
                    x =  left + mTextPaddingLeft;  // 绘制文字到标题左边的距离
                    y = mItemHeaderHeight / 2 + top + mTextRect.height() / 2;
                    c.drawText(adapter.getGroupName(firstVisibleItemPosition), x, y, mTextPaint);

                    if (adapter.getTag()  == "2"){
                        c.drawText("¥"+adapter.getAliMoney(firstVisibleItemPosition), x2, y, mTextMoneyPaint);
                    }

                    if (adapter.getTag()  == "1"){
                        c.drawText("¥"+adapter.getWeChatMoney(firstVisibleItemPosition), x2, y, mTextMoneyPaint);
                    }

                    if (adapter.getTag()  == Config.ALL_PAY){
                        c.drawText("¥"+adapter.getGroupMoney(firstVisibleItemPosition), x2, y, mTextMoneyPaint);
                    }

                }
                c.save();
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof RecyclerViewAdapter) {

            RecyclerViewAdapter adapter = (RecyclerViewAdapter) parent.getAdapter();
            // Runs for each row during layout, before any drawing, so the header gaps exist when
            // onDraw fills them.
            int position = parent.getChildLayoutPosition(view);
            boolean isHeader = adapter.isItemHeader(position);
            if (isHeader) { // 如果是标题，设置上偏移量，留给标题绘制空间
                outRect.top = mItemHeaderHeight;
            } else {
                // Other rows get a 1 pixel gap, which separates neighbouring rows within a group.
                outRect.top = 1;
            }
        }
    }


    public interface HeaderChange{
        /**
         * Receives the pinned group's total, name, WeChat total, Ali total and day string; the
         * flag is always true in the calls shown.
         */
        void isHeader(boolean isHeader , String groupMoney, String groupName, String wxMoney , String alimoney,String dayStr);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 52dp at density 2.625 gives
        // 136.5 + 0.5, which becomes 137.
        return (int) (dp * scale + 0.5f);
    }

    public void setHeaderChange(HeaderChange headerChange) {
        this.headerChange = headerChange;
    }
}
