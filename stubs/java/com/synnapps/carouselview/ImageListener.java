// Stand-in for com.synnapps.carouselview.ImageListener (CarouselView library), which Maven Central
// does not serve. Written from the app's calls only.
package com.synnapps.carouselview;

import android.widget.ImageView;

/**
 * Puts the image of one carousel page into that page's ImageView.
 */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
