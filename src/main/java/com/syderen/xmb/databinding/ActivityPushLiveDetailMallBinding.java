/*
 * Wraps an inflated view tree rooted at a RelativeLayout and holds 23 required child views found
 * by ID: four image views (one of them a ShapeableImageView), an AppBarLayout, a nested
 * RelativeLayout, one SuperRefreshRecyclerView, two plain RecyclerViews and fourteen TextViews.
 * Both inflate overloads inflate R.layout.activity_push_live_detail_mall and hand the root to
 * bind. bind searches the IDs one after another in a fixed order and stops at the first one not
 * found. Only when every lookup succeeds does it call the private constructor, so each public
 * field of a built instance refers to a real view in that tree.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 商城活体详情
 */
public final class ActivityPushLiveDetailMallBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which returns it as a RelativeLayout, so
     * callers get the concrete root type without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backWrite;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView ivAgent;

    /**
     * Declared as ShapeableImageView rather than ImageView, so the view under iv_userHead must
     * really be that class or the lookup in bind fails with a ClassCastException instead of the
     * usual missing-view error.
     */
    @NonNull
    public final ShapeableImageView ivUserHead;

    @NonNull
    public final AppBarLayout liveAppBarLayout;

    @NonNull
    public final RelativeLayout rlBarHeight;

    /**
     * Only the comment list uses SuperRefreshRecyclerView; rvLivePic and rvLiveVideo are plain
     * RecyclerViews, and the view classes in the layout must match these declared types for bind
     * to succeed.
     */
    @NonNull
    public final SuperRefreshRecyclerView rvComment;

    @NonNull
    public final RecyclerView rvLivePic;

    @NonNull
    public final RecyclerView rvLiveVideo;

    @NonNull
    public final TextView tvCallPhone;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvLiveAge;

    @NonNull
    public final TextView tvLiveClass;

    @NonNull
    public final TextView tvLiveMarket;

    @NonNull
    public final TextView tvLiveOffer;

    @NonNull
    public final TextView tvLiveSaleNum;

    @NonNull
    public final TextView tvLiveType;

    @NonNull
    public final TextView tvLiveWeight;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvPushTitle;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvUserName;

    private ActivityPushLiveDetailMallBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backWrite, @NonNull ImageView iconRight, @NonNull ImageView ivAgent,
            @NonNull ShapeableImageView ivUserHead, @NonNull AppBarLayout liveAppBarLayout,
            @NonNull RelativeLayout rlBarHeight, @NonNull SuperRefreshRecyclerView rvComment,
            @NonNull RecyclerView rvLivePic, @NonNull RecyclerView rvLiveVideo,
            @NonNull TextView tvCallPhone, @NonNull TextView tvCity,
            @NonNull TextView tvCommentNum, @NonNull TextView tvLiveAge,
            @NonNull TextView tvLiveClass, @NonNull TextView tvLiveMarket,
            @NonNull TextView tvLiveOffer, @NonNull TextView tvLiveSaleNum,
            @NonNull TextView tvLiveType, @NonNull TextView tvLiveWeight,
            @NonNull TextView tvPublishTime, @NonNull TextView tvPushTitle,
            @NonNull TextView tvReply, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.backWrite = backWrite;
        this.iconRight = iconRight;
        this.ivAgent = ivAgent;
        this.ivUserHead = ivUserHead;
        this.liveAppBarLayout = liveAppBarLayout;
        this.rlBarHeight = rlBarHeight;
        this.rvComment = rvComment;
        this.rvLivePic = rvLivePic;
        this.rvLiveVideo = rvLiveVideo;
        this.tvCallPhone = tvCallPhone;
        this.tvCity = tvCity;
        this.tvCommentNum = tvCommentNum;
        this.tvLiveAge = tvLiveAge;
        this.tvLiveClass = tvLiveClass;
        this.tvLiveMarket = tvLiveMarket;
        this.tvLiveOffer = tvLiveOffer;
        this.tvLiveSaleNum = tvLiveSaleNum;
        this.tvLiveType = tvLiveType;
        this.tvLiveWeight = tvLiveWeight;
        this.tvPublishTime = tvPublishTime;
        this.tvPushTitle = tvPushTitle;
        this.tvReply = tvReply;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same root view that was passed to bind, ready for setContentView or for adding
     * to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushLiveDetailMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is not attached;
        // the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushLiveDetailMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false makes the inflater build layout params from the parent without
        // attaching; the explicit addView below does the attaching, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_push_live_detail_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushLiveDetailMallBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup sets missingId and breaks out of this labeled block, which skips the
        // return and falls through to the throw at its end.
        missingId: {
            // The lookups run in declaration order, so if both back_write and tv_userName are
            // absent, only "backWrite" is reported and the remaining IDs are never searched.
            id = R.id.back_write;
            ImageView backWrite = rootView.findViewById(id);
            if (backWrite == null) {
                missingId = "backWrite";
                break missingId;
            }

            id = R.id.icon_right;
            ImageView iconRight = rootView.findViewById(id);
            if (iconRight == null) {
                missingId = "iconRight";
                break missingId;
            }

            id = R.id.iv_agent;
            ImageView ivAgent = rootView.findViewById(id);
            if (ivAgent == null) {
                missingId = "ivAgent";
                break missingId;
            }

            id = R.id.iv_userHead;
            // findViewById infers its return type from the variable it is assigned to, so a view
            // of another class under this ID throws a ClassCastException at this line rather than
            // returning null.
            ShapeableImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                missingId = "ivUserHead";
                break missingId;
            }

            id = R.id.live_appBarLayout;
            AppBarLayout liveAppBarLayout = rootView.findViewById(id);
            if (liveAppBarLayout == null) {
                missingId = "liveAppBarLayout";
                break missingId;
            }

            id = R.id.rl_barHeight;
            RelativeLayout rlBarHeight = rootView.findViewById(id);
            if (rlBarHeight == null) {
                missingId = "rlBarHeight";
                break missingId;
            }

            id = R.id.rv_comment;
            SuperRefreshRecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                missingId = "rvComment";
                break missingId;
            }

            id = R.id.rv_livePic;
            RecyclerView rvLivePic = rootView.findViewById(id);
            if (rvLivePic == null) {
                missingId = "rvLivePic";
                break missingId;
            }

            id = R.id.rv_liveVideo;
            RecyclerView rvLiveVideo = rootView.findViewById(id);
            if (rvLiveVideo == null) {
                missingId = "rvLiveVideo";
                break missingId;
            }

            id = R.id.tv_callPhone;
            TextView tvCallPhone = rootView.findViewById(id);
            if (tvCallPhone == null) {
                missingId = "tvCallPhone";
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                missingId = "tvCity";
                break missingId;
            }

            id = R.id.tv_commentNum;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                missingId = "tvCommentNum";
                break missingId;
            }

            id = R.id.tv_liveAge;
            TextView tvLiveAge = rootView.findViewById(id);
            if (tvLiveAge == null) {
                missingId = "tvLiveAge";
                break missingId;
            }

            id = R.id.tv_liveClass;
            TextView tvLiveClass = rootView.findViewById(id);
            if (tvLiveClass == null) {
                missingId = "tvLiveClass";
                break missingId;
            }

            id = R.id.tv_liveMarket;
            TextView tvLiveMarket = rootView.findViewById(id);
            if (tvLiveMarket == null) {
                missingId = "tvLiveMarket";
                break missingId;
            }

            id = R.id.tv_liveOffer;
            TextView tvLiveOffer = rootView.findViewById(id);
            if (tvLiveOffer == null) {
                missingId = "tvLiveOffer";
                break missingId;
            }

            id = R.id.tv_liveSaleNum;
            TextView tvLiveSaleNum = rootView.findViewById(id);
            if (tvLiveSaleNum == null) {
                missingId = "tvLiveSaleNum";
                break missingId;
            }

            id = R.id.tv_liveType;
            TextView tvLiveType = rootView.findViewById(id);
            if (tvLiveType == null) {
                missingId = "tvLiveType";
                break missingId;
            }

            id = R.id.tv_liveWeight;
            TextView tvLiveWeight = rootView.findViewById(id);
            if (tvLiveWeight == null) {
                missingId = "tvLiveWeight";
                break missingId;
            }

            id = R.id.tv_publishTime;
            TextView tvPublishTime = rootView.findViewById(id);
            if (tvPublishTime == null) {
                missingId = "tvPublishTime";
                break missingId;
            }

            id = R.id.tv_pushTitle;
            TextView tvPushTitle = rootView.findViewById(id);
            if (tvPushTitle == null) {
                missingId = "tvPushTitle";
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                missingId = "tvReply";
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                missingId = "tvUserName";
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child lookup has passed, so
            // binding a root of any other class still searches all IDs and then fails here with a
            // ClassCastException.
            return new ActivityPushLiveDetailMallBinding((RelativeLayout) rootView, backWrite,
                    iconRight, ivAgent, ivUserHead, liveAppBarLayout, rlBarHeight, rvComment,
                    rvLivePic, rvLiveVideo, tvCallPhone, tvCity, tvCommentNum, tvLiveAge,
                    tvLiveClass, tvLiveMarket, tvLiveOffer, tvLiveSaleNum, tvLiveType, tvLiveWeight,
                    tvPublishTime, tvPushTitle, tvReply, tvUserName);
        }
        // missingId is set on every path that breaks out of the block, so the message always names
        // a field; a missing tv_reply produces "Missing required view with ID: tvReply", the field
        // name, not the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
