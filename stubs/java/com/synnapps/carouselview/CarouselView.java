// Stand-in for com.synnapps.carouselview.CarouselView (CarouselView library), which Maven Central
// does not serve. Written from the app's calls only.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of pages, each one ImageView as wide as the carousel, scrolled sideways and snapped to a
 * page. setPageCount builds the pages, asking the ImageListener for each page's image.
 */
public class CarouselView extends HorizontalScrollView {
    private final LinearLayout pages;
    private ImageListener imageListener;
    private int pageCount;
    private boolean flung;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        addView(pages, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The listener asked for each page's image when the pages are next built. */
    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Builds pageCount pages anew, each page's image set through the ImageListener. */
    public void setPageCount(int pageCount) {
        if (pageCount < 0) {
            throw new IllegalArgumentException("pageCount must not be negative: " + pageCount);
        }
        this.pageCount = pageCount;
        pages.removeAllViews();
        int width = pageWidth();
        for (int position = 0; position < pageCount; position++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pages.addView(page, new LinearLayout.LayoutParams(
                    width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageListener != null) {
                imageListener.setImageForPosition(position, page);
            }
        }
        if (getScrollX() > Math.max(0, pageCount - 1) * Math.max(width, 0)) {
            scrollTo(0, 0);
        }
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each page takes the carousel's width, set before the row is measured.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            if (width > 0) {
                for (int i = 0; i < pages.getChildCount(); i++) {
                    pages.getChildAt(i).getLayoutParams().width = width;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void fling(int velocityX) {
        // A fling moves one page in its direction.
        int width = pageWidth();
        if (width <= 0 || pageCount == 0) {
            super.fling(velocityX);
            return;
        }
        flung = true;
        int page = Math.round((float) getScrollX() / width) + (velocityX > 0 ? 1 : -1);
        page = Math.max(0, Math.min(pageCount - 1, page));
        smoothScrollTo(page * width, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            flung = false;
        }
        boolean handled = super.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung) {
            // A drag let go without a fling settles on the nearest page.
            int width = pageWidth();
            if (width > 0) {
                smoothScrollTo(Math.round((float) getScrollX() / width) * width, 0);
            }
        }
        return handled;
    }
}
