package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Sticky group headers for a list whose items are ISuspensionInterface: a band with the item's tag
 * above the first item of each group, and the band of the group on top pinned to the list's top.
 * The default type draws the tag at the left (country letters, media days); TYPE_WHATS_DELETE
 * centres it (the day of a chat).
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    public static final int TYPE_WHATS_DELETE = 1;

    private final List<?> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mPadding;
    private int mTitleType;
    private int mTitleHeight;
    private int mColorTitleBg = Color.LTGRAY;
    private int mColorTitleFont = Color.BLACK;
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<?> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setTitleType(int titleType) {
        mTitleType = titleType;
        return this;
    }

    public SuspensionDecoration setTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    /** Rows the adapter shows before the data (they get no band). */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    private ISuspensionInterface itemAt(int pos) {
        return pos >= 0 && pos < mDatas.size() ? (ISuspensionInterface) mDatas.get(pos) : null;
    }

    /** The item at pos (a data position) opens a group: it is the first, or its tag differs from the one before. */
    private boolean startsGroup(int pos) {
        ISuspensionInterface item = itemAt(pos);
        if (item == null || !item.isShowSuspension()) {
            return false;
        }
        ISuspensionInterface previous = itemAt(pos - 1);
        return previous == null || !TextUtils.equals(item.getSuspensionTag(), previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view) - mHeaderViewCount)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (startsGroup(pos)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                drawTitle(c, parent, child.getTop() - params.topMargin - mTitleHeight, itemAt(pos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View child = parent.getChildAt(0);
        int pos = child == null ? -1 : parent.getChildAdapterPosition(child) - mHeaderViewCount;
        ISuspensionInterface item = itemAt(pos);
        if (item == null || !item.isShowSuspension()) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's band pushes this one up as it arrives.
        if (startsGroup(pos + 1) && child.getBottom() < top + mTitleHeight) {
            top = child.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent, top, item.getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        String text = tag == null ? "" : tag;
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(text, 0, text.length(), mBounds);
        float x = mTitleType == TYPE_WHATS_DELETE ? (left + right - mBounds.width()) / 2f : left + mPadding;
        c.drawText(text, x, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}
