/*
 * Pages through a list of URLs, showing each as a zoomable image or, when the URL ends in a video
 * extension, as a video player with a poster frame. Entries that are not full URLs are first
 * turned into remote paths. Each page is inflated fresh and added to the ViewPager container. When
 * a page is removed, all video playback is released.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.net.file.FileOperationService;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowBigImageAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Activity activity;
    /**
     * These two fields hold only the most recently instantiated page; earlier pages are reached
     * through the pager, not through these fields.
     */
    private JzvdStd jzvdStd;
    private View view;

    /**
     * The pattern is matched with find(). A URL counts as a video only when it ends with one of
     * these extensions, optionally followed by a query string.
     */
    private final String mReg = "\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?.*)?$";

    private final Pattern pattern = Pattern.compile(mReg);

    public ShowBigImageAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;

    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl;
        // Entries starting with "http" are used as they are; any other entry is treated as a
        // stored file name and resolved through FileOperationService.
        if (imageUrls.get(position).startsWith("http")) {
            imageUrl = imageUrls.get(position);
        } else {
            imageUrl = FileOperationService.getInstannce().getFileRemotePath(imageUrls.get(position));

        }
        view = LayoutInflater.from(activity).inflate(R.layout.item_mall_show_big_image, null);
        PhotoView pic = view.findViewById(R.id.play_image);
        jzvdStd = view.findViewById(R.id.jz_video);

        Matcher m = pattern.matcher(imageUrl);
        // For "a.mp4?t=1" find() succeeds and the player is shown; for "a.mp4.jpg" it fails and
        // the image goes to PhotoView.
        if (m.find()) {
            jzvdStd.setVisibility(View.VISIBLE);
            pic.setVisibility(View.GONE);
            // The same URL feeds Glide for the poster and the player for playback.
            Glide.with(activity).load(imageUrl).into(jzvdStd.posterImageView);
            jzvdStd.setUp(imageUrl, "", JzvdStd.SCREEN_NORMAL);
        } else {
            jzvdStd.setVisibility(View.GONE);
            pic.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imageUrl).into(pic);
        }
        ((ViewPager) container).addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // This stops every player, not only the one on the removed page.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
        // existing ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



}
