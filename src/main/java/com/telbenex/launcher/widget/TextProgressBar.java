/*
 * Draws a white sans-serif label centred over a standard progress bar. The label starts as a
 * downloading string resource and can be replaced or recoloured, and each change causes a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * Progress bar that contains a centered text label.
 */
public class TextProgressBar extends ProgressBar {
    private String text;
    private Paint paint;
    /**
     * This size is in scaled pixels and is converted to device pixels once per instance in init,
     * so the label follows the user's font scale.
     */
    private static int textSize = 17;

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                                          textSize, getResources().getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizePx);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(0xff, 0xff, 0xff, 0xff);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        // Subtracting the bounds' centre lines up the text box's centre with the view's centre: a
        // width of 200 with a bounds centre of 40 gives x 60.
        int x = getWidth() / 2 - r.centerX();
        // The bounds are measured from the baseline, so their top is negative, centerY is usually
        // negative, and the baseline moves below mid-height.
        int y = getHeight() / 2 - r.centerY();
        canvas.drawText(text, x, y, paint);
    }

    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

}
