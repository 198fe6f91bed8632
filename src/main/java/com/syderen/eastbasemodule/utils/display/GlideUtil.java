/*
 * Wraps Glide requests that load a URL string or a local resource id into an ImageView. Each
 * method builds one chain from Glide.with(context) and ends with into(imageView). The variants
 * differ only in options: a circular crop, a smaller preview shown first, a center crop, or one
 * drawable used for loading, failure and null-address states.
 */
package com.syderen.eastbasemodule.utils.display;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 使用方法均加载至ImageView中
 * 加载圆形头像：loadCropCircleImage()
 * 加载缩略图：loadSmallImage()、loadSmallImageMore()
 * 居中裁剪加载：loadImage()
 * 加载本地资源：loadImage()、newloadImage()
 */
public class GlideUtil {
    /**
     * 加载头像
     */
    public static void loadCropCircleImage(Context mContext, String url, ImageView imageView) {
        // The circular crop is set as a bitmap transformation, so Glide does not derive a crop
        // from the ImageView's scale type.
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imageView);
    }

    /**
     * 加载头像
     */
    public static void loadCropCircleImage(Context mContext, String url, ImageView imageView, int loadExceptionImage) {
        // Only an error drawable is given here; unlike the four-argument loadImage, no placeholder
        // or fallback is set.
        Glide.with(mContext)
                .load(url)
                .error(loadExceptionImage)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imageView);
    }

    /**
     * 加载缩略图（原图的一半）
     */
    public static void loadSmallImage(Context mContext, String url, ImageView imageView) {
        // thumbnail(0.5f) loads the same URL at half the requested size and shows it until the
        // full request completes, so a 200x200 view first gets a 100x100 preview.
        Glide.with(mContext)
                .load(url)
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * 加载缩略图（原图的十分之一）
     */
    public static void loadSmallImageMore(Context mContext, String url, ImageView imageView) {
        // Same as loadSmallImage with a multiplier of 0.1, so a 200x200 view gets a 20x20 preview.
        Glide.with(mContext)
                .load(url)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * 居中裁剪加载图片
     */
    public static void loadImage(Context mContext, String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 居中裁剪加载图片，失败、加载中及地址为空时显示指定图片
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int loadExceptionImage) {
        // placeholder shows while loading, error after a failed load and fallback when url is
        // null, so one resource covers all three states.
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .error(loadExceptionImage)
                .placeholder(loadExceptionImage)
                .fallback(loadExceptionImage)
                .into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void loadImage(Context mContext, int localImageId, ImageView imageView) {
        Glide.with(mContext)
                .load(localImageId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void newloadImage(Context mContext, int localImageId, ImageView imageView) {
        // With no centerCrop, Glide chooses its transformation from the ImageView's own scale
        // type.
        Glide.with(mContext)
                .load(localImageId)
                .into(imageView);
    }

    /**
     * 返回图片路径
     */
    private static String getUsedPath(String filePath, String fileName) {
        return filePath;
    }
}
