/*
 * Draws a rounded horizontal progress bar with a scaled marker image at the fill edge and five
 * text labels underneath. Each onDraw first calls getDimension, which takes the width from
 * BaseProgressBar, shortens it by 20dp and derives progressX from progress and max. drawBackground
 * then paints the track, the fill and the marker, and onDraw places the labels at the start, the
 * quarter, half and three-quarter points, and the end. The labels field must hold at least five
 * strings before the view is drawn, because onDraw reads indexes 0 to 4.
 */
package com.mc.cpyr.running.step_reward.view.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.core.module.step.reward.Styleables;
import app.core.module.step.reward.view.widget.progress.BaseProgressBar;
import shared.common.text.codec.internal.support.TextDecoder;

import net.kandroidrz.pfpctseasy.hb.R;

public class FloatImageProgressBar extends BaseProgressBar {
    public int fillColor = 0;

    /**
     * The 21dp top offset equals the marker bitmap height, so the bar starts just below the image,
     * which is drawn at y 0.
     */
    public float barTop = dpToPx(21f);
    public float barHeight;
    public Paint textPaint;
    /**
     * This is the same 15dp as the marker bitmap width, and drawBackground uses it to decide when
     * the marker is clamped.
     */
    public float iconWidth = dpToPx(15f);

    public FloatImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of Styleables.PROGRESS_BAR becomes fillColor, which is red when the attribute is
        // unset.
        TypedArray ta = viewContext.obtainStyledAttributes(attrs, Styleables.PROGRESS_BAR);
        //进度条
        fillColor = ta.getColor(0, Color.RED);
        ta.getColor(2, Color.RED);
        ta.getColor(1, Color.RED);

        // The TypedArray is recycled once all reads are done, because it is pooled and must not be
        // used afterward.
        ta.recycle();
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.parseColor(TextDecoder.decodeText(new byte[]{}, 167)));
            // The label text size is 12dp, converted to pixels.
            textPaint.setTextSize(dpToPx(12f));
        }
    }

    /**
     * The drawable resource is decoded and scaled on every call, which is up to once per draw. For
     * example, with a 60x84 px source on a screen where 15dp is 30 px and 21dp is 42 px, both
     * scale factors are 0.5.
     */
    private Bitmap getOriginPicture() {
        int newWidth = (int) dpToPx(15f);
        int newHeight = (int) dpToPx(21f);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mwd);
        int oldWidth = bmp.getWidth();
        int oldHeight = bmp.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / oldWidth;
        float scaleHeight = (float) newHeight / oldHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBitmap = Bitmap.createBitmap(bmp, 0, 0, oldWidth, oldHeight, matrix, true);
        return newBitmap;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setRectColor(int rectColor) {

    }

    public void setTriangleColor(int triangleColor) {

    }

    @Override
    public void drawBackground(Canvas canvas) {
        paint.setColor(backgroundColor);

        // The track spans the full shortened width, and a corner radius of half the 8dp height
        // gives it round ends.
        RectF rect1 = new RectF(0, barTop, totalWidth, barTop + barHeight);
        canvas.drawRoundRect(rect1, barHeight / 2, barHeight / 2, paint);


        paint.setColor(fillColor);
        // The fill uses the same rectangle, cut off at progressX, and is drawn over the track.
        RectF rect2 = new RectF(0, barTop, progressX, barTop + barHeight);
        canvas.drawRoundRect(rect2, barHeight / 2, barHeight / 2, paint);
        // The marker has three placements. With totalWidth 300 and iconWidth 15, a progressX of 10
        // puts it at x 0, a progressX of 290 (over 285) puts it at 295, and a progressX of 150
        // puts it at 146.25.
        if (progressX < 0 + iconWidth) {
            // 进度小于图标宽度
            canvas.drawBitmap(getOriginPicture(), 0, 0, new Paint());

        } else if (totalWidth - progressX < iconWidth) {
            //剩余不足图标宽度时 固定在最后
            canvas.drawBitmap(getOriginPicture(), totalWidth - iconWidth / 3, 0, new Paint());
        } else {
            //中间
            canvas.drawBitmap(getOriginPicture(), progressX - iconWidth / 4, 0, new Paint());
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {

    }


    /**
     * 获取画笔的文字长度.
     */
    public final float textWidth(Paint paint, String text) {
        // Null or empty text measures as 0, so centering offsets stay 0 for missing labels.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return paint.measureText(text);
    }

    public String labels[] = new String[]{};

    @Override
    public void getDimension() {
        super.getDimension();
        // super sets totalWidth, and 20dp is removed from it here, which leaves space on the right
        // for the clamped marker and the end label.
        totalWidth = totalWidth - dpToPx(20f);
        // The division by 1f forces float division. For example, progress 30, max 100 and
        // totalWidth 300 give progressX 90.
        progressX = progress / 1f / max * totalWidth;

        // The bar height is fixed at 8dp and is reassigned on every draw.
        barHeight = dpToPx(8f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The dimensions are recomputed on every frame, so changes to size or progress show up on
        // the next draw.
        getDimension();

        // save and restoreToCount keep any canvas state that drawBackground changes from affecting
        // the labels.
        int state = canvas.save();
        drawBackground(canvas);
        canvas.restoreToCount(state);

        int labelLength = 5;
        for (int position = 0; position < labelLength; position++) {
            canvas.save();
            String labelTitle = labels[position];
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The baseline sits 10dp below the bar, plus half the font's full height.
            float textBaseY = barTop + barHeight + dpToPx(10f) + (fontMetrics.bottom - fontMetrics.top) / 2;

            switch (position) {
                case 0:

                    canvas.translate(0, 0);
                    canvas.drawText(labelTitle, 0, textBaseY, textPaint);
                    break;
                case 1:
                    //居中
                    canvas.translate((float) (totalWidth * 0.25), 0);
                    // Labels 1 to 3 are centered on the translated point by shifting left half
                    // their width. With totalWidth 300 and a label 20 px wide, label 1 runs from
                    // 65 to 85.
                    canvas.drawText(labelTitle, -textWidth(textPaint, labelTitle) / 2, textBaseY, textPaint);
                    break;
                case 2:

                    //居中
                    canvas.translate((float) (totalWidth * 0.5), 0);
                    canvas.drawText(labelTitle, -textWidth(textPaint, labelTitle) / 2, textBaseY, textPaint);
                    break;
                case 3:
                    //居中
                    canvas.translate((float) (totalWidth * 0.75), 0);
                    canvas.drawText(labelTitle, -textWidth(textPaint, labelTitle) / 2, textBaseY, textPaint);
                    break;
                case 4:
                    // The last label is right-aligned 15dp past the shortened width, inside the
                    // 20dp that was removed.
                    canvas.translate((float) totalWidth + dpToPx(15f), 0);
                    canvas.drawText(labelTitle, -textWidth(textPaint, labelTitle), textBaseY, textPaint);
                    break;
                default:

                    //居中
                    canvas.drawText(labelTitle, -textWidth(textPaint, labelTitle) / 2, textBaseY, textPaint);
                    break;
            }
            // restore undoes this iteration's translate, so each label is offset from the origin
            // rather than from the previous label.
            canvas.restore();
        }
    }
}
