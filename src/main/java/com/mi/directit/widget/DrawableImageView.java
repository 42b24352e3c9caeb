package com.mi.directit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that the finger draws on. setNewImage copies the photo into the drawing bitmap
 * and shows it; each stroke is then drawn into that bitmap, which the caller saves.
 */
public class DrawableImageView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * Null until setNewImage; touches before that are not consumed.
     */
    private Canvas canvas;
    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();
    private float downX;
    private float downY;

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        setOnTouchListener(this);
    }

    public void setNewImage(Bitmap drawingLayer, Bitmap photo) {
        // Canvas needs a mutable bitmap. The photo is drawn unscaled at the top left, so a smaller
        // layer crops it.
        canvas = new Canvas(drawingLayer);
        canvas.drawBitmap(photo, new Matrix(), null);
        setImageBitmap(drawingLayer);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (canvas == null) {
            // Returning false lets other handlers receive the touch.
            return false;
        }
        // The view may show the bitmap scaled: map the touch back to the bitmap's pixels.
        getImageMatrix().invert(matrix);
        float[] point = {event.getX(), event.getY()};
        matrix.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = point[0];
                downY = point[1];
                break;
            case MotionEvent.ACTION_MOVE:
            // Each move draws the segment from the last point, so a stroke is a chain of short
            // lines; UP draws the final one.
            case MotionEvent.ACTION_UP:
                canvas.drawLine(downX, downY, point[0], point[1], paint);
                downX = point[0];
                downY = point[1];
                invalidate();
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN is what makes the MOVE and UP events of that gesture arrive here.
        return true;
    }
}
