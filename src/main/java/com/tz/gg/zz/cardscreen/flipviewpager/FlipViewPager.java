package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import codec.bytes.ByteStringDecoder;
import codec.text.TextDecoder;
import logging.core.Logger;

import java.lang.reflect.Field;

/**
 * Class <p>FlipViewPager is a custom viewpager class which supports scale animation along with fade.
 * It also provides the customized scroller inorder to increase the overall scroll duration when
 * page is changed.</p>
 * <p>This class also provides the auto slide funciton.</p>
 */
public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {

    public int pageMargin;
    public float baseOffset = 0.0f;

    //also used to control fade animation
    public boolean animationEnabled = true, fadeEnabled = false;
    public float fadeFactor = 0.5f;
    //control auto slide
    public boolean autoPlay = true;
    public AutoPlayTask autoPlayTask;
    public long autoPlayInterval = 6000;

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setClipChildren(false);
        //此属性设置页面滑动到头或尾巴结束时,不显示类似蓝色发光效果的动画
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置页面变换动画,此处用于实现缩放和fade动画.第二个参数为
        //实现PageTransformer接口的类
        this.setPageTransformer(false, this);
        //设置预加载个数,此处为4
        this.setOffscreenPageLimit(4);
        //改写页面中间间隔效果
        pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        this.setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
        //添加页面切换监听
        this.addOnPageChangeListener(new PageChangeListener());
        //实现轮波效果
        this.autoPlayTask = new AutoPlayTask();
        this.postDelayed(autoPlayTask, autoPlayInterval);

        //反射改变滑动速度问题
        try {
            Field field = ViewPager.class.getDeclaredField(TextDecoder.decode(new byte[]{}, 226));
            field.setAccessible(true);
            FlipScroller scroller = new FlipScroller(context, new LinearInterpolator());
            scroller.scrollDuration = 500;
            field.set(this, scroller);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取页个数
    public int getItemCount() {
        PagerAdapter adapter = getAdapter();
        //适配器为空时返回0
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlayTask);
    }

    //用于控制动画的开启或关闭
    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    //用于控制Fade动画的显示或隐藏
    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setFadeFactor(float factor) {
        fadeFactor = factor;
    }

    //设置页面中间间隔
    @Override
    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        this.setPadding(marginPixels, marginPixels, marginPixels, marginPixels);
    }

    /**
     * Scales (and optionally fades) each page according to its offset from the current page.
     *
     * @param currentPage The view to be transformed.
     * @param position    The position of the view.
     */
    @Override
    public void transformPage(View currentPage, float position) {
        if (pageMargin > 0 && animationEnabled) {
            int _pageMarginDiv3 = (int) (pageMargin / 3);
            currentPage.setPadding(_pageMarginDiv3, _pageMarginDiv3, _pageMarginDiv3, _pageMarginDiv3);
            // the first fractional position seen is taken as the base offset of the current page
            if (baseOffset == 0 && position > 0.0f && position < 1.0f) {
                baseOffset = position;
            }
            position -= baseOffset;
            float offset = Math.abs(position);
            if (position <= -1.0f || position >= 1.0f) {
                if (fadeEnabled) {
                    currentPage.setAlpha(fadeFactor);
                }
            } else if (position == 0.0f) {
                //this is the main page.
                currentPage.setScaleX(1.0f + baseOffset);
                currentPage.setScaleY(1.0f + baseOffset);
                currentPage.setAlpha(1.0f);
            } else {
                //this is the page near main page.
                currentPage.setScaleX(1.0f + baseOffset * (1.0f - offset));
                currentPage.setScaleY(1.0f + baseOffset * (1.0f - offset));
                if (fadeEnabled) {
                    currentPage.setAlpha(Math.max(fadeFactor, (1.0f - offset)));
                }
            }
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 1) {
                setClipToPadding(false);
            }
        }
    }

    //轮波效果
    public class AutoPlayTask implements Runnable {
        @Override
        public void run() {

            Logger.debug(ByteStringDecoder.decode(new byte[]{}, 61));

            if (autoPlay) {

                int itemCount = getItemCount();

                if (itemCount == 0) {

                    postDelayed(autoPlayTask, autoPlayInterval);

                    return;

                }

                //如果是最后一个,则跳到第一个
                int nextItem = (getCurrentItem() + 1) % itemCount;
                //此方法,设置是否有动画,此处是带动画的式样
                setCurrentItem(nextItem);
                postDelayed(autoPlayTask, autoPlayInterval);
            }
        }
    }

    public class FlipScroller extends Scroller {

        public int scrollDuration = 250;

        public FlipScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

    }


}
