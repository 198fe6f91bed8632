/*
 * Puts rich text into TextViews. One Load passes an HTML string to RichText and prints and ignores
 * any failure. The others write a one-image HTML snippet whose src is a drawable resource id and
 * resolve it back through an Html.ImageGetter.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

public class HtmlUtils {

    public static void Load (String html,TextView textView) {
        try {
            RichText.from(html).into(textView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void Load (Context context,int id,TextView textView) {
        textView.setText(Html.fromHtml("<img src='" + id + "'>", new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The src attribute carries the numeric id written just above, so parsing it gives
                // back the same resource id.
                int id = Integer.parseInt(source);
                //根据id从资源文件中获取图片对象
                Drawable d = context.getResources().getDrawable(id);
                // The drawable must have bounds before the image span draws it. Here it gets its
                // intrinsic size.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        }, null));
    }

    public static void Load (Context context,int id,TextView textView,double rate) {
        textView.setText(Html.fromHtml("<img src='" + id + "'>", new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                //根据id从资源文件中获取图片对象
                Drawable d = context.getResources().getDrawable(id);
                // rate scales both sides, so a 40×20 drawable at rate 0.5 becomes 20×10. The int
                // cast drops any fraction.
                d.setBounds(0, 0, (int)(d.getIntrinsicWidth() * rate), (int)(d.getIntrinsicHeight()* rate));
                return d;
            }
        }, null));
    }

}
