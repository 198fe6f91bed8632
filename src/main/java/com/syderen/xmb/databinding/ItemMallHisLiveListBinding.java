/*
 * Binds the item_mall_his_live_list layout to fourteen typed child views under a LinearLayout
 * root: an EditText, an ImageView, three LinearLayouts, a RecyclerView and eight TextViews.
 * inflate builds the tree and passes it to bind. bind resolves each id in a fixed order and builds
 * an instance only when all fourteen are present; otherwise it throws, naming the first missing
 * view. The class sets no content, listeners or adapters; callers do that through the public
 * fields.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;

/**
 * All references are final and set once, so an instance always describes the same tree that
 * getRoot returns.
 */
public final class ItemMallHisLiveListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The class only resolves this EditText; it attaches no text watchers or key listeners.
     */
    @NonNull
    public final EditText etReplay;

    @NonNull
    public final ImageView ivAgent;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llLiveRoot;

    @NonNull
    public final LinearLayout llReplay;

    /**
     * bind hands this RecyclerView over without an adapter or layout manager; nothing in this
     * class sets either.
     */
    @NonNull
    public final RecyclerView rvLivePic;

    @NonNull
    public final TextView tvBuyTitle;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvLiveClass;

    @NonNull
    public final TextView tvLiveType;

    @NonNull
    public final TextView tvMarketName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvReplayNum;

    /**
     * Only bind calls this, after each of the fourteen lookups has returned non-null.
     */
    private ItemMallHisLiveListBinding(@NonNull LinearLayout rootView, @NonNull EditText etReplay,
            @NonNull ImageView ivAgent, @NonNull LinearLayout llCall,
            @NonNull LinearLayout llLiveRoot, @NonNull LinearLayout llReplay,
            @NonNull RecyclerView rvLivePic, @NonNull TextView tvBuyTitle, @NonNull TextView tvCity,
            @NonNull TextView tvLiveClass, @NonNull TextView tvLiveType,
            @NonNull TextView tvMarketName, @NonNull TextView tvNickName,
            @NonNull TextView tvPublishTime, @NonNull TextView tvReplayNum) {
        this.rootView = rootView;
        this.etReplay = etReplay;
        this.ivAgent = ivAgent;
        this.llCall = llCall;
        this.llLiveRoot = llLiveRoot;
        this.llReplay = llReplay;
        this.rvLivePic = rvLivePic;
        this.tvBuyTitle = tvBuyTitle;
        this.tvCity = tvCity;
        this.tvLiveClass = tvLiveClass;
        this.tvLiveType = tvLiveType;
        this.tvMarketName = tvMarketName;
        this.tvNickName = tvNickName;
        this.tvPublishTime = tvPublishTime;
        this.tvReplayNum = tvReplayNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallHisLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), giving a detached root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallHisLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so parent here only provides layout params;
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_mall_his_live_list, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallHisLiveListBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step stores its field name in missingId before looking up its id, and a null result
        // breaks out of the block. For example, if the first five lookups succeed but
        // R.id.rv_livePic is absent, missingId is "rvLivePic" and the eight later lookups are
        // skipped. When several views are missing, only the earliest in this order is reported.
        missingId: {
            missingId = "etReplay";
            EditText etReplay = rootView.findViewById(R.id.et_replay);
            if (etReplay == null) {
                break missingId;
            }

            missingId = "ivAgent";
            ImageView ivAgent = rootView.findViewById(R.id.iv_agent);
            if (ivAgent == null) {
                break missingId;
            }

            missingId = "llCall";
            LinearLayout llCall = rootView.findViewById(R.id.ll_call);
            if (llCall == null) {
                break missingId;
            }

            missingId = "llLiveRoot";
            LinearLayout llLiveRoot = rootView.findViewById(R.id.ll_liveRoot);
            if (llLiveRoot == null) {
                break missingId;
            }

            missingId = "llReplay";
            LinearLayout llReplay = rootView.findViewById(R.id.ll_replay);
            if (llReplay == null) {
                break missingId;
            }

            missingId = "rvLivePic";
            // The result is assigned to a RecyclerView local, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            RecyclerView rvLivePic = rootView.findViewById(R.id.rv_livePic);
            if (rvLivePic == null) {
                break missingId;
            }

            missingId = "tvBuyTitle";
            TextView tvBuyTitle = rootView.findViewById(R.id.tv_buyTitle);
            if (tvBuyTitle == null) {
                break missingId;
            }

            missingId = "tvCity";
            TextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                break missingId;
            }

            missingId = "tvLiveClass";
            TextView tvLiveClass = rootView.findViewById(R.id.tv_liveClass);
            if (tvLiveClass == null) {
                break missingId;
            }

            missingId = "tvLiveType";
            TextView tvLiveType = rootView.findViewById(R.id.tv_liveType);
            if (tvLiveType == null) {
                break missingId;
            }

            missingId = "tvMarketName";
            TextView tvMarketName = rootView.findViewById(R.id.tv_marketName);
            if (tvMarketName == null) {
                break missingId;
            }

            missingId = "tvNickName";
            TextView tvNickName = rootView.findViewById(R.id.tv_nickName);
            if (tvNickName == null) {
                break missingId;
            }

            missingId = "tvPublishTime";
            TextView tvPublishTime = rootView.findViewById(R.id.tv_publishTime);
            if (tvPublishTime == null) {
                break missingId;
            }

            missingId = "tvReplayNum";
            TextView tvReplayNum = rootView.findViewById(R.id.tv_replayNum);
            if (tvReplayNum == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemMallHisLiveListBinding((LinearLayout) rootView, etReplay, ivAgent,
                    llCall, llLiveRoot, llReplay, rvLivePic, tvBuyTitle, tvCity, tvLiveClass,
                    tvLiveType, tvMarketName, tvNickName, tvPublishTime, tvReplayNum);
        }
        // Only a break leads here, so the message always names the lookup that returned null,
        // using the field name rather than the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
