package cn.xng.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the maker's image helper (not served), handing on to Glide.
 */
public class GlideUtils {

    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
