// Stand-in for the maker's StickerView (com.stark.imgedit.view): holds the added sticker
// pictures and draws each, optionally with a frame around it.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /**
     * Each sticker is placed this far (in dp, right and down) from the one before, in a cycle of
     * OFFSET_CYCLE places, so they do not all stack exactly.
     */
    private static final float OFFSET_DP = 16f;
    private static final int OFFSET_CYCLE = 8;

    private final List<Bitmap> mStickers = new ArrayList<>();
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mOffset;
    private boolean mShowHelpTool = true;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mOffset = OFFSET_DP * density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(density);
        mFramePaint.setColor(Color.WHITE);
    }

    /**
     * Adds a sticker.
     */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mStickers.add(bitmap);
        invalidate();
    }

    /**
     * Whether a frame is drawn around each sticker.
     */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A sticker takes at most half of the view's shorter side.
        float maxSide = Math.min(width, height) / 2f;
        for (int i = 0; i < mStickers.size(); i++) {
            Bitmap bitmap = mStickers.get(i);
            float scale = Math.min(1f, maxSide / Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight())));
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            float shift = (i % OFFSET_CYCLE) * mOffset;
            float left = (width - w) / 2f + shift;
            float top = (height - h) / 2f + shift;
            mRect.set(left, top, left + w, top + h);
            canvas.drawBitmap(bitmap, null, mRect, mBitmapPaint);
            if (mShowHelpTool) {
                canvas.drawRect(mRect, mFramePaint);
            }
        }
    }
}
