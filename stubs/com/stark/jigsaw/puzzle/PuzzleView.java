// Stand-in for the maker's PuzzleView (com.stark.jigsaw.puzzle): lays out the added pictures in
// a grid on a plain white background and draws each cropped to fill its cell.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrc = new Rect();
    private final RectF mDst = new RectF();

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPiece(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mPieces.add(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        int count = mPieces.size();
        if (count == 0) {
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        float cellWidth = getWidth() / (float) columns;
        float cellHeight = getHeight() / (float) rows;
        for (int i = 0; i < count; i++) {
            float left = (i % columns) * cellWidth;
            float top = (i / columns) * cellHeight;
            mDst.set(left, top, left + cellWidth, top + cellHeight);
            Bitmap bitmap = mPieces.get(i);
            centerCrop(bitmap.getWidth(), bitmap.getHeight(), cellWidth, cellHeight, mSrc);
            canvas.drawBitmap(bitmap, mSrc, mDst, mPaint);
        }
    }

    /**
     * Sets src to the centred part of a bw x bh picture that has the cell's aspect ratio.
     */
    private static void centerCrop(int bw, int bh, float cellWidth, float cellHeight, Rect src) {
        if (cellWidth <= 0 || cellHeight <= 0) {
            src.set(0, 0, bw, bh);
            return;
        }
        float cellRatio = cellWidth / cellHeight;
        if (bw / (float) bh > cellRatio) {
            int w = Math.round(bh * cellRatio);
            int left = (bw - w) / 2;
            src.set(left, 0, left + w, bh);
        } else {
            int h = Math.round(bw / cellRatio);
            int top = (bh - h) / 2;
            src.set(0, top, bw, top + h);
        }
    }
}
