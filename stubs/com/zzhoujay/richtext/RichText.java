// Stand-in for the rich text library (RichText API as the app calls it): renders HTML into a TextView
// with the platform's Html.fromHtml, links made tappable. Images in the HTML are not fetched.
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {
    private final String mSource;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Shows the rendered text in textView. */
    public RichText into(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(mSource));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
