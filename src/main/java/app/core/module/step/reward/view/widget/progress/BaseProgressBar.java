package app.core.module.step.reward.view.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// a horizontal progress bar that subclasses draw: progress of max over the view's width
public abstract class BaseProgressBar extends View {
    public Context viewContext;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int backgroundColor = Color.LTGRAY;
    public float totalWidth;
    public float progressX;
    public int progress;
    public int max = 100;

    public BaseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContext = context;
    }

    public float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public void getDimension() {
        totalWidth = getWidth();
        progressX = progress / 1f / max * totalWidth;
    }

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawOverlay(Canvas canvas);
}
