// Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: draws a picture file into a thumbnail.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
