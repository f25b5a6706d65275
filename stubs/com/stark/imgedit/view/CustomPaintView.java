// Stand-in for the maker's CustomPaintView (com.stark.imgedit.view): a transparent layer that
// draws the finger's path onto its own bitmap, with a pen or an eraser.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {

    private final Paint mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private boolean mEraser;
    private float mLastX;
    private float mLastY;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(mPenPaint);
        mPenPaint.setColor(Color.RED);
        mPenPaint.setStrokeWidth(10f);
        initPaint(mEraserPaint);
        mEraserPaint.setColor(Color.TRANSPARENT);
        mEraserPaint.setStrokeWidth(10f);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private static void initPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        mPenPaint.setColor(color);
    }

    public void setWidth(float width) {
        mPenPaint.setStrokeWidth(width);
    }

    public void setEraserWidth(float width) {
        mEraserPaint.setStrokeWidth(width);
    }

    /**
     * true: touches clear what was drawn; false: touches draw with the pen.
     */
    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    /**
     * The paint the next touch uses: the eraser's in eraser mode, else the pen's.
     */
    public Paint getPaint() {
        return mEraser ? mEraserPaint : mPenPaint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mBitmap != null) {
            // Keeps what was drawn when the view is resized.
            canvas.drawBitmap(mBitmap, 0, 0, null);
            mBitmap.recycle();
        }
        mBitmap = bitmap;
        mCanvas = canvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        Paint paint = mEraser ? mEraserPaint : mPenPaint;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                // A tap alone leaves a dot.
                mCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    drawSegment(event.getHistoricalX(i), event.getHistoricalY(i), paint);
                }
                drawSegment(x, y, paint);
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    private void drawSegment(float x, float y, Paint paint) {
        mCanvas.drawLine(mLastX, mLastY, x, y, paint);
        mLastX = x;
        mLastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }
}
