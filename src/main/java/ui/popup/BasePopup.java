/*
 * Builds an Android PopupWindow and shows it anchored to a view. create turns the configured
 * fields into a window: it uses or inflates the content view, sets size, focus and outside-touch
 * behavior, and registers itself as the dismiss listener. showAsDropDown creates the window on
 * first use and places it with computeHorizontal and computeVertical. A PopupLayoutListener later
 * reads the real content size and repositions the showing window, so size, gravity and offset
 * fields are state shared with the listeners.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import support.codec.ByteStringDecoder;

/**
 * Subclasses pass themselves as T so that create can return the concrete popup type.
 */
public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {

    public View anchorView;
    public Context context;
    public int layoutId;
    public View contentView;
    /**
     * Positive values are pixels, while WRAP_CONTENT and MATCH_PARENT pass through to the window;
     * after create or a layout pass, these fields hold the pixel size used for positioning.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int xOffset;
    public int yOffset;
    public boolean focusable = true;
    public boolean outsideTouchable = true;
    public PopupWindow popupWindow;
    // alignment codes understood by computeVertical / computeHorizontal
    public int verticalGravity = 2;
    public int horizontalGravity = 1;
    /**
     * While set, showAsDropDown registers another layout listener; that listener clears the flag
     * when it runs.
     */
    public boolean pendingLayout = false;
    /**
     * Only when this is set does PopupLayoutListener reposition the window; the first
     * showAsDropDown sets it.
     */
    public boolean shouldUpdate = false;
    public PopupWindow.OnDismissListener dismissListener;

    @SuppressWarnings("unchecked")
    public T create() {
        // if popup window is null try to generate it automatically
        if (popupWindow == null)
            popupWindow = new PopupWindow();

        // Without a content view, a layout resource and a context are both required; otherwise an
        // IllegalArgumentException reports both values.
        if (contentView == null) {
            if (layoutId == 0 || context == null)
                throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 55) +
                        layoutId + ByteStringDecoder.decode(new byte[]{}, 203) + context);
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        popupWindow.setContentView(contentView);

        int width = this.width;
        // Any other non-positive value, such as 0, falls back to WRAP_CONTENT.
        if (width > 0 || width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setWidth(width);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int height = this.height;
        if (height > 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setHeight(height);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // This is read back from the window, so it must come after setContentView.
        View contentView = getContentView();

        // measure the content when no positive size is set
        if (width <= 0 || height <= 0) {
            // WRAP_CONTENT (-2) and MATCH_PARENT (-1) are non-positive too, so the fields get the
            // unconstrained measured size while the window keeps the requested mode.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (width <= 0)
                this.width = contentView.getMeasuredWidth();
            if (height <= 0)
                this.height = contentView.getMeasuredHeight();
        }

        // Records the laid-out size after the first layout pass, which can differ from the
        // measurement above.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // after this, we can be sure that this contentView is no longer empty 
        final View content = this.contentView;
        ConfigurablePopup configurablePopup = (ConfigurablePopup) this;
        if (configurablePopup.inflatedListener != null) {
            configurablePopup.inflatedListener.onInflated(content, configurablePopup);
        }

        // A transparent background together with outside touch lets a touch outside the window
        // dismiss it, while focus follows the focusable field.
        if (outsideTouchable) {
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        } else {
            // Otherwise the content takes focus so that the back key reaches DismissKeyListener,
            // and PopupTouchListener intercepts outside touches.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new DismissKeyListener((this)));
            popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        }

        // Sends window dismissals to onDismiss, which forwards them to dismissListener.
        popupWindow.setOnDismissListener(this);

        // value is not used
        int sdkInt = Build.VERSION.SDK_INT;
        return (T) this;
    }

    /**
     * Returns the x offset from the anchor's left edge. Code 0 centers the popup on the anchor, 1
     * places it to the left, 2 to the right, 4 aligns right edges, and other codes keep left edges
     * aligned. Example: with an anchor 100 wide and a popup 60 wide, code 0 adds 50 - 30 = 20.
     */
    public final int computeHorizontal(View anchor, int alignment, int popWidth, int offsetH) {
        switch (alignment) {
            case 0:
                offsetH += anchor.getWidth() / 2 - popWidth / 2;
                break;
            case 1:
                offsetH -= popWidth;
                break;
            case 2:
                offsetH += anchor.getWidth();
                break;
            case 4:
                offsetH -= popWidth - anchor.getWidth();
                break;
            default:
                break;
        }
        return offsetH;
    }

    /**
     * Returns the y offset relative to the drop-down spot below the anchor. Code 0 centers the
     * popup on the anchor, 1 places it above, 3 aligns tops, 4 aligns bottoms, and other codes
     * such as 2 leave it below. Example: with an anchor 40 high and a popup 100 high, code 1 gives
     * -140.
     */
    public final int computeVertical(View anchor, int alignment, int popHeight, int offsetV) {
        switch (alignment) {
            case 0:
                offsetV -= (popHeight / 2 + anchor.getHeight() / 2);
                break;
            case 1:
                offsetV -= (anchor.getHeight() + popHeight);
                break;
            case 3:
                offsetV -= anchor.getHeight();
                break;
            case 4:
                offsetV -= popHeight;
                break;
            default:
                break;
        }
        return offsetV;
    }


    /**
     * Does nothing when create has not run yet.
     */
    public void dismiss() {

        // dismiss the popup window 
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public View getContentView() {
        return popupWindow != null ? popupWindow.getContentView() : null;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Stores the anchor and gravities for later repositioning by PopupLayoutListener, resets both
     * offsets to 0, and creates the window on first use.
     */
    public void showAsDropDown(@NonNull View anchor, int vGravity, int hGravity) {
        if (!shouldUpdate)
            shouldUpdate = true;
        if (popupWindow == null) {
            create();
        }
        anchorView = anchor;
        xOffset = 0;
        yOffset = 0;
        verticalGravity = vGravity;
        horizontalGravity = hGravity;
        // Uses the width and height recorded by create or by the last layout pass.
        int x = computeHorizontal(anchor, hGravity, width, 0);
        int y = computeVertical(anchor, vGravity, height, yOffset);
        if (pendingLayout) {
            getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
        }
        // NO_GRAVITY makes x count from the anchor's left edge.
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, x, y, Gravity.NO_GRAVITY);
    }

    /**
     * The PopupWindow calls this on dismissal. The isShowing check skips a second dismiss, and
     * then dismissListener is notified.
     */
    @Override
    public void onDismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (dismissListener != null)
            dismissListener.onDismiss();
    }
}
