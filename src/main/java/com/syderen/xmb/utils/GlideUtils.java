/*
 * Loads images into ImageViews with Glide. Every method uses only the first entry of a
 * comma-separated URL list and does nothing for an empty URL. The variants differ in what they add
 * to the request: a placeholder drawable without animation, a GlideRoundTransform with a radius,
 * or a GlideCornerTransform with a fixed set of flags passed to setExceptCorner.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.views.GlideCornerTransform;
import com.syderen.xmb.views.GlideRoundTransform;
import com.yang.library.utils.StringUtils;

public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView){
        if (StringUtils.isEmpty(url)){
            return;
        }
        // split keeps the text before the first comma, so "a.jpg,b.jpg" loads only a.jpg; a URL
        // without a comma loads as is.
        String[] strings = url.split(",");
        Glide.with(context)
                .load(strings[0])
                .into(imageView);
    }
    public static void loadPics(Context context, String url, ImageView imageView){
        if (StringUtils.isEmpty(url)){
            return;
        }
        String[] strings = url.split(",");
        // applyDefaultRequestOptions puts the placeholder from getOptions on this request manager,
        // so it shows until the image arrives. dontAnimate turns off the transition when the image
        // replaces it.
        Glide.with(context)
                .applyDefaultRequestOptions(getOptions())
                .load(strings[0])
                .dontAnimate()
                .into(imageView);
    }


    private static RequestOptions getOptions () {
        return new RequestOptions()
                .placeholder(R.drawable.loading_anim);
    }


    public static void load(Context context,String url,ImageView imageView,int radius){
        if (StringUtils.isEmpty(url)){
            return;
        }
        String[] strings = url.split(",");
        Glide.with(context)
                .load(strings[0])
                .transform(new GlideRoundTransform(context,radius))
                .into(imageView);
    }

    public static void load(Context context,String url,ImageView imageView,int radius,boolean is){
        if (StringUtils.isEmpty(url)){
            return;
        }
        String[] strings = url.split(",");
        GlideCornerTransform glideCornerTransform = new GlideCornerTransform(context,radius);
        // The four flags are fixed per method. This one passes false, false, true, true, while
        // loadleft2 and loadleft pass other patterns with the same radius handling.
        glideCornerTransform.setExceptCorner(false, false, true, true);
        Glide.with(context)
                .load(strings[0])
                .transform(glideCornerTransform)
                .into(imageView);
    }
    public static void loadleft2(Context context,String url,ImageView imageView,int radius,boolean is){
        if (StringUtils.isEmpty(url)){
            return;
        }
        String[] strings = url.split(",");
        GlideCornerTransform glideCornerTransform = new GlideCornerTransform(context,radius);
        glideCornerTransform.setExceptCorner(false, true, false, true);
        Glide.with(context)
                .load(strings[0])
                .transform(glideCornerTransform)
                .into(imageView);
    }
    public static void loadleft(Context context,String url,ImageView imageView,int radius){
        if (StringUtils.isEmpty(url)){
            return;
        }
        String[] strings = url.split(",");
        GlideCornerTransform glideCornerTransform = new GlideCornerTransform(context,radius);
        glideCornerTransform.setExceptCorner(true, false, true, false);
        // skipMemoryCache(true) makes Glide bypass its memory cache for this load, so the image is
        // decoded again on each call.
        Glide.with(context)
                .load(strings[0])
                .skipMemoryCache(true)
                .transform(glideCornerTransform)
                .into(imageView);
    }
}
