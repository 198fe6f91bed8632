/*
 * Binds the layout R.layout.activity_product_detail to a RelativeLayout root and 36 typed child
 * references: 24 TextViews, six ImageViews, two LinearLayouts, a FrameLayout, a RatingBar, a
 * RelativeLayout and a RollPagerView. The inflate overloads only build the tree. bind does the
 * work, looking up each ID one at a time in alphabetical field order and stopping at the first
 * miss. Only when all 36 lookups succeed does bind cast the root and call the private constructor,
 * so every instance holds non-null references. Callers reach the tree through getRoot and the
 * single views through public final fields that never change after construction.
 */
package com.syderen.xmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderen.xmb.R;
import com.wang.rollviewpager.RollPagerView;

public final class ActivityProductDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout and exposed only through getRoot. Unlike
     * every other field, it is not the result of a lookup: it is the tree all the lookups
     * searched.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ImageView under R.id.big_image. It is the first of the 36 lookups in bind, so a layout
     * lacking it fails with the name bigImage before anything else is searched.
     */
    @NonNull
    public final ImageView bigImage;

    /**
     * TextView under R.id.discount_percent, the second lookup, reached only after bigImage was
     * found.
     */
    @NonNull
    public final TextView discountPercent;

    /**
     * TextView under R.id.discount_price, third in lookup order.
     */
    @NonNull
    public final TextView discountPrice;

    /**
     * TextView under R.id.discount_time, fourth in lookup order.
     */
    @NonNull
    public final TextView discountTime;

    /**
     * TextView under R.id.enter_company, fifth in lookup order. It is found and checked separately
     * from imageCompany, levelCompany and nameCompany.
     */
    @NonNull
    public final TextView enterCompany;

    /**
     * FrameLayout under R.id.frame, sixth in lookup order. The cast in bind throws
     * ClassCastException if the view with that ID is some other class.
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * ImageView under R.id.image_back, seventh in lookup order. ActivityPersonmDetailBinding and
     * ActivityPlatformDataBinding also bind R.id.image_back as an ImageView, each in its own
     * layout.
     */
    @NonNull
    public final ImageView imageBack;

    /**
     * ImageView under R.id.image_code, eighth in lookup order.
     */
    @NonNull
    public final ImageView imageCode;

    /**
     * ImageView under R.id.image_company, ninth in lookup order.
     */
    @NonNull
    public final ImageView imageCompany;

    /**
     * ImageView under R.id.image_detail_icon, tenth in lookup order.
     */
    @NonNull
    public final ImageView imageDetailIcon;

    /**
     * ImageView under R.id.image_tag, eleventh in lookup order and the last of the six ImageViews.
     */
    @NonNull
    public final ImageView imageTag;

    /**
     * TextView under R.id.level_company, twelfth in lookup order.
     */
    @NonNull
    public final TextView levelCompany;

    /**
     * LinearLayout under R.id.linear, thirteenth in lookup order. Only the views held in fields
     * are bound, so children of this container get no field unless they have one of the listed
     * IDs.
     */
    @NonNull
    public final LinearLayout linear;

    /**
     * LinearLayout under R.id.linear_coupon, fourteenth in lookup order.
     */
    @NonNull
    public final LinearLayout linearCoupon;

    /**
     * TextView under R.id.name_company, fifteenth in lookup order.
     */
    @NonNull
    public final TextView nameCompany;

    /**
     * TextView under R.id.original_price, sixteenth in lookup order.
     */
    @NonNull
    public final TextView originalPrice;

    /**
     * RatingBar under R.id.rating_company, seventeenth in lookup order and the only RatingBar
     * bound.
     */
    @NonNull
    public final RatingBar ratingCompany;

    /**
     * RelativeLayout under R.id.relative_root, eighteenth in lookup order. It is found by ID like
     * any child and held apart from rootView, which is whatever view bind was given.
     * ActivityPlatformDataBinding binds the same ID in its own layout.
     */
    @NonNull
    public final RelativeLayout relativeRoot;

    /**
     * RollPagerView under R.id.roll_pager, nineteenth in lookup order and the only field typed
     * from that library.
     */
    @NonNull
    public final RollPagerView rollPager;

    /**
     * TextView under R.id.tv_1, twentieth in lookup order. tv1 and tv2 follow rollPager in bind
     * and come before tvCompleteName and the tvDetail fields.
     */
    @NonNull
    public final TextView tv1;

    /**
     * TextView under R.id.tv_2, 21st in lookup order.
     */
    @NonNull
    public final TextView tv2;

    /**
     * TextView under R.id.tv_complete_name, 22nd in lookup order.
     */
    @NonNull
    public final TextView tvCompleteName;

    /**
     * TextView under R.id.tv_detail_add, 23rd in lookup order. The twelve tvDetail fields are
     * checked alphabetically from Add to Type, at positions 23 to 34.
     */
    @NonNull
    public final TextView tvDetailAdd;

    /**
     * TextView under R.id.tv_detail_baozhiqi, 24th in lookup order.
     */
    @NonNull
    public final TextView tvDetailBaozhiqi;

    /**
     * TextView under R.id.tv_detail_buy, 25th in lookup order.
     */
    @NonNull
    public final TextView tvDetailBuy;

    /**
     * TextView under R.id.tv_detail_city, 26th in lookup order.
     */
    @NonNull
    public final TextView tvDetailCity;

    /**
     * TextView under R.id.tv_detail_collection, 27th in lookup order.
     */
    @NonNull
    public final TextView tvDetailCollection;

    /**
     * TextView under R.id.tv_detail_company, 28th in lookup order.
     */
    @NonNull
    public final TextView tvDetailCompany;

    /**
     * TextView under R.id.tv_detail_connection, 29th in lookup order.
     */
    @NonNull
    public final TextView tvDetailConnection;

    /**
     * TextView under R.id.tv_detail_content, 30th in lookup order.
     */
    @NonNull
    public final TextView tvDetailContent;

    /**
     * TextView under R.id.tv_detail_name, 31st in lookup order.
     */
    @NonNull
    public final TextView tvDetailName;

    /**
     * TextView under R.id.tv_detail_price, 32nd in lookup order.
     */
    @NonNull
    public final TextView tvDetailPrice;

    /**
     * TextView under R.id.tv_detail_save, 33rd in lookup order.
     */
    @NonNull
    public final TextView tvDetailSave;

    /**
     * TextView under R.id.tv_detail_type, 34th in lookup order and the last of the tvDetail group.
     */
    @NonNull
    public final TextView tvDetailType;

    /**
     * TextView under R.id.tv_sale_num, 35th in lookup order.
     */
    @NonNull
    public final TextView tvSaleNum;

    /**
     * TextView under R.id.tv_supply, 36th and last in lookup order. Finding it is what lets bind
     * go on to the root cast and the constructor.
     */
    @NonNull
    public final TextView tvSupply;

    /**
     * Private, so instances come only from bind, which passes every reference already checked
     * non-null. The 37 parameters follow the field order with the root first, and each is stored
     * as given. A new view needs a field, a parameter here and a matching lookup in bind, or the
     * binding cannot expose it.
     */
    private ActivityProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigImage, @NonNull TextView discountPercent, @NonNull TextView discountPrice, @NonNull TextView discountTime, @NonNull TextView enterCompany, @NonNull FrameLayout frame, @NonNull ImageView imageBack, @NonNull ImageView imageCode, @NonNull ImageView imageCompany, @NonNull ImageView imageDetailIcon, @NonNull ImageView imageTag, @NonNull TextView levelCompany, @NonNull LinearLayout linear, @NonNull LinearLayout linearCoupon, @NonNull TextView nameCompany, @NonNull TextView originalPrice, @NonNull RatingBar ratingCompany, @NonNull RelativeLayout relativeRoot, @NonNull RollPagerView rollPager, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCompleteName, @NonNull TextView tvDetailAdd, @NonNull TextView tvDetailBaozhiqi, @NonNull TextView tvDetailBuy, @NonNull TextView tvDetailCity, @NonNull TextView tvDetailCollection, @NonNull TextView tvDetailCompany, @NonNull TextView tvDetailConnection, @NonNull TextView tvDetailContent, @NonNull TextView tvDetailName, @NonNull TextView tvDetailPrice, @NonNull TextView tvDetailSave, @NonNull TextView tvDetailType, @NonNull TextView tvSaleNum, @NonNull TextView tvSupply) {
        this.rootView = rootView;
        this.bigImage = bigImage;
        this.discountPercent = discountPercent;
        this.discountPrice = discountPrice;
        this.discountTime = discountTime;
        this.enterCompany = enterCompany;
        this.frame = frame;
        this.imageBack = imageBack;
        this.imageCode = imageCode;
        this.imageCompany = imageCompany;
        this.imageDetailIcon = imageDetailIcon;
        this.imageTag = imageTag;
        this.levelCompany = levelCompany;
        this.linear = linear;
        this.linearCoupon = linearCoupon;
        this.nameCompany = nameCompany;
        this.originalPrice = originalPrice;
        this.ratingCompany = ratingCompany;
        this.relativeRoot = relativeRoot;
        this.rollPager = rollPager;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCompleteName = tvCompleteName;
        this.tvDetailAdd = tvDetailAdd;
        this.tvDetailBaozhiqi = tvDetailBaozhiqi;
        this.tvDetailBuy = tvDetailBuy;
        this.tvDetailCity = tvDetailCity;
        this.tvDetailCollection = tvDetailCollection;
        this.tvDetailCompany = tvDetailCompany;
        this.tvDetailConnection = tvDetailConnection;
        this.tvDetailContent = tvDetailContent;
        this.tvDetailName = tvDetailName;
        this.tvDetailPrice = tvDetailPrice;
        this.tvDetailSave = tvDetailSave;
        this.tvDetailType = tvDetailType;
        this.tvSaleNum = tvSaleNum;
        this.tvSupply = tvSupply;
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout to match the cast made there.
     * It is the whole inflated tree, including every view held in the fields.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is left without
     * a parent.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent, while a non-null parent still lets it build layout params for that root. addView
     * attaches only when asked and throws NullPointerException if attachToParent is true and
     * parent is null. bind runs after attaching, so a missing view still leaves the root added to
     * parent.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the 36 IDs in field order inside the labeled block. Each step records the field name
     * in missingId, then searches rootView and its descendants. A null result skips every deeper
     * step and falls to the break, so the throw names the first absent view. For example, if
     * R.id.tv_detail_city is missing, 25 lookups succeed, missingId holds tvDetailCity and the
     * message is "Missing required view with ID: tvDetailCity". A view that exists under an ID but
     * has another class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View rootView) {
        // Names the first required view that could not be found.
        String missingId;
        missingView: {
            // Set before the lookup rather than after, so if this first lookup returns null the
            // name is already in place for the throw.
            missingId = "bigImage";
            ImageView bigImage = (ImageView) rootView.findViewById(R.id.big_image);
            if (bigImage != null) {
                missingId = "discountPercent";
                TextView discountPercent = (TextView) rootView.findViewById(R.id.discount_percent);
                if (discountPercent != null) {
                    missingId = "discountPrice";
                    TextView discountPrice = (TextView) rootView.findViewById(R.id.discount_price);
                    if (discountPrice != null) {
                        missingId = "discountTime";
                        TextView discountTime = (TextView) rootView.findViewById(R.id.discount_time);
                        if (discountTime != null) {
                            missingId = "enterCompany";
                            TextView enterCompany = (TextView) rootView.findViewById(R.id.enter_company);
                            if (enterCompany != null) {
                                missingId = "frame";
                                FrameLayout frame = (FrameLayout) rootView.findViewById(R.id.frame);
                                if (frame != null) {
                                    missingId = "imageBack";
                                    ImageView imageBack = (ImageView) rootView.findViewById(R.id.image_back);
                                    if (imageBack != null) {
                                        missingId = "imageCode";
                                        ImageView imageCode = (ImageView) rootView.findViewById(R.id.image_code);
                                        if (imageCode != null) {
                                            missingId = "imageCompany";
                                            ImageView imageCompany = (ImageView) rootView.findViewById(R.id.image_company);
                                            if (imageCompany != null) {
                                                missingId = "imageDetailIcon";
                                                ImageView imageDetailIcon = (ImageView) rootView.findViewById(R.id.image_detail_icon);
                                                if (imageDetailIcon != null) {
                                                    missingId = "imageTag";
                                                    ImageView imageTag = (ImageView) rootView.findViewById(R.id.image_tag);
                                                    if (imageTag != null) {
                                                        missingId = "levelCompany";
                                                        TextView levelCompany = (TextView) rootView.findViewById(R.id.level_company);
                                                        if (levelCompany != null) {
                                                            missingId = "linear";
                                                            LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.linear);
                                                            if (linear != null) {
                                                                missingId = "linearCoupon";
                                                                LinearLayout linearCoupon = (LinearLayout) rootView.findViewById(R.id.linear_coupon);
                                                                if (linearCoupon != null) {
                                                                    missingId = "nameCompany";
                                                                    TextView nameCompany = (TextView) rootView.findViewById(R.id.name_company);
                                                                    if (nameCompany != null) {
                                                                        missingId = "originalPrice";
                                                                        TextView originalPrice = (TextView) rootView.findViewById(R.id.original_price);
                                                                        if (originalPrice != null) {
                                                                            missingId = "ratingCompany";
                                                                            // A view of another class under rating_company
                                                                            // throws ClassCastException here, rather than the
                                                                            // NullPointerException used for a missing view.
                                                                            RatingBar ratingCompany = (RatingBar) rootView.findViewById(R.id.rating_company);
                                                                            if (ratingCompany != null) {
                                                                                missingId = "relativeRoot";
                                                                                RelativeLayout relativeRoot = (RelativeLayout) rootView.findViewById(R.id.relative_root);
                                                                                if (relativeRoot != null) {
                                                                                    missingId = "rollPager";
                                                                                    // The view under roll_pager must be a RollPagerView
                                                                                    // or a subclass, or this cast throws
                                                                                    // ClassCastException.
                                                                                    RollPagerView rollPager = (RollPagerView) rootView.findViewById(R.id.roll_pager);
                                                                                    if (rollPager != null) {
                                                                                        missingId = "tv1";
                                                                                        TextView tv1 = (TextView) rootView.findViewById(R.id.tv_1);
                                                                                        if (tv1 != null) {
                                                                                            missingId = "tv2";
                                                                                            TextView tv2 = (TextView) rootView.findViewById(R.id.tv_2);
                                                                                            if (tv2 != null) {
                                                                                                missingId = "tvCompleteName";
                                                                                                TextView tvCompleteName = (TextView) rootView.findViewById(R.id.tv_complete_name);
                                                                                                if (tvCompleteName != null) {
                                                                                                    missingId = "tvDetailAdd";
                                                                                                    TextView tvDetailAdd = (TextView) rootView.findViewById(R.id.tv_detail_add);
                                                                                                    if (tvDetailAdd != null) {
                                                                                                        missingId = "tvDetailBaozhiqi";
                                                                                                        TextView tvDetailBaozhiqi = (TextView) rootView.findViewById(R.id.tv_detail_baozhiqi);
                                                                                                        if (tvDetailBaozhiqi != null) {
                                                                                                            missingId = "tvDetailBuy";
                                                                                                            TextView tvDetailBuy = (TextView) rootView.findViewById(R.id.tv_detail_buy);
                                                                                                            if (tvDetailBuy != null) {
                                                                                                                missingId = "tvDetailCity";
                                                                                                                TextView tvDetailCity = (TextView) rootView.findViewById(R.id.tv_detail_city);
                                                                                                                if (tvDetailCity != null) {
                                                                                                                    missingId = "tvDetailCollection";
                                                                                                                    TextView tvDetailCollection = (TextView) rootView.findViewById(R.id.tv_detail_collection);
                                                                                                                    if (tvDetailCollection != null) {
                                                                                                                        missingId = "tvDetailCompany";
                                                                                                                        TextView tvDetailCompany = (TextView) rootView.findViewById(R.id.tv_detail_company);
                                                                                                                        if (tvDetailCompany != null) {
                                                                                                                            missingId = "tvDetailConnection";
                                                                                                                            TextView tvDetailConnection = (TextView) rootView.findViewById(R.id.tv_detail_connection);
                                                                                                                            if (tvDetailConnection != null) {
                                                                                                                                missingId = "tvDetailContent";
                                                                                                                                TextView tvDetailContent = (TextView) rootView.findViewById(R.id.tv_detail_content);
                                                                                                                                if (tvDetailContent != null) {
                                                                                                                                    missingId = "tvDetailName";
                                                                                                                                    TextView tvDetailName = (TextView) rootView.findViewById(R.id.tv_detail_name);
                                                                                                                                    if (tvDetailName != null) {
                                                                                                                                        missingId = "tvDetailPrice";
                                                                                                                                        TextView tvDetailPrice = (TextView) rootView.findViewById(R.id.tv_detail_price);
                                                                                                                                        if (tvDetailPrice != null) {
                                                                                                                                            missingId = "tvDetailSave";
                                                                                                                                            TextView tvDetailSave = (TextView) rootView.findViewById(R.id.tv_detail_save);
                                                                                                                                            if (tvDetailSave != null) {
                                                                                                                                                missingId = "tvDetailType";
                                                                                                                                                TextView tvDetailType = (TextView) rootView.findViewById(R.id.tv_detail_type);
                                                                                                                                                if (tvDetailType != null) {
                                                                                                                                                    missingId = "tvSaleNum";
                                                                                                                                                    TextView tvSaleNum = (TextView) rootView.findViewById(R.id.tv_sale_num);
                                                                                                                                                    if (tvSaleNum != null) {
                                                                                                                                                        missingId = "tvSupply";
                                                                                                                                                        TextView tvSupply = (TextView) rootView.findViewById(R.id.tv_supply);
                                                                                                                                                        if (tvSupply != null) {
                                                                                                                                                            // Reached only with all 36 references non-null. The
                                                                                                                                                            // cast of rootView to RelativeLayout is the last
                                                                                                                                                            // check: a tree whose root is another class throws
                                                                                                                                                            // ClassCastException here even though every lookup
                                                                                                                                                            // passed.
                                                                                                                                                            return new ActivityProductDetailBinding((RelativeLayout) rootView, bigImage, discountPercent, discountPrice, discountTime, enterCompany, frame, imageBack, imageCode, imageCompany, imageDetailIcon, imageTag, levelCompany, linear, linearCoupon, nameCompany, originalPrice, ratingCompany, relativeRoot, rollPager, tv1, tv2, tvCompleteName, tvDetailAdd, tvDetailBaozhiqi, tvDetailBuy, tvDetailCity, tvDetailCollection, tvDetailCompany, tvDetailConnection, tvDetailContent, tvDetailName, tvDetailPrice, tvDetailSave, tvDetailType, tvSaleNum, tvSupply);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches here whenever a lookup returned null at any depth of the nesting;
            // leaving the block leads straight to the throw.
            break missingView;
        }
        // The message joins a fixed prefix with the name held in missingId, so "tvSupply" gives
        // "Missing required view with ID: tvSupply". It reports the field name, not the resource
        // name tv_supply.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
