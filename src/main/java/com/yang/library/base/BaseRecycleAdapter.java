/*
 * Base RecyclerView adapter that keeps a list of items, inflates the one layout from getLayoutId()
 * for every row, and passes each row's holder and position to the subclass's bindData. The inner
 * holder caches child views by id, so its chained setters (text, images, visibility, listeners,
 * tags, progress, rating) search the row once per id per holder. setDatas either replaces or
 * appends to the list and then refreshes every row. The goActivity helpers start activities from
 * the adapter's context, passing values as extras under "type" and "string", or inside a bundle
 * under "data".
 */
package com.yang.library.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The holder is an inner class so it can reach mContext for Glide; its getView declares its own T,
 * which shadows the item type T here.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter<T>.BaseViewHolder> {
    protected Context mContext;
    /**
     * Starts empty and belongs to the adapter: setDatas copies the given elements in, so later
     * changes to the caller's list do not appear until setDatas is called again.
     */
    protected List<T> mDatas = new ArrayList<>();

    public BaseRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /***
     * 设置数据
     * @param datas 数据源
     * @param isClear 是否需要清空之前的数据
     */
    public void setDatas(List<T> datas, boolean isClear) {
        // With isClear false the items are appended, e.g. 10 shown plus 5 passed gives 15 rows;
        // with true the 5 replace the 10. A null datas makes addAll throw.
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        // Redraws every row, even when items were only appended.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes mDatas, so subclasses read their item as mDatas.get(position).
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // The field starts non-null, but since it is protected a subclass could null it; the count
        // then falls back to 0 rows.
        return (mDatas == null) ? 0 : mDatas.size();
    }

    /***
     * 获取布局文件
     * @return 布局文件
     */
    public abstract int getLayoutId();

    /***
     * 绑定数据
     */
    protected abstract void bindData(BaseViewHolder holder, int position);

    /**
     * 弹出Toast
     *
     * @param str 内容
     */
    public void ToastUtil(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Class clazz) {
        mContext.startActivity(new Intent(mContext, clazz));
    }

    public void goActivity(Class clazz, int type) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public void goActivity(Class clazz, String type) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("string", type);
        mContext.startActivity(intent);
    }

    /**
     * Unlike the other overloads, both values go into a Bundle stored under "data", so the target
     * must read getBundleExtra("data") and then "type" and "string" from it, not from the
     * top-level extras.
     */
    public void goActivity(Class clazz, int type, String type2) {
        Intent intent = new Intent(mContext, clazz);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("string", type2);
        intent.putExtra("data", bundle);
        mContext.startActivity(intent);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews;

        public BaseViewHolder(View view) {
            super(view);
            // Runs once per holder, on the row view, before any child is looked up.
            AutoUtils.autoSize(view);
            mViews = new SparseArray<>();
        }

        /**
         * The first call for an id searches itemView and caches the result; later calls for the
         * same id return the cached view, which stays valid because a holder keeps its itemView
         * across rebinds. The cast is unchecked, so asking for the wrong type fails with
         * ClassCastException where the result is assigned, and an id missing from the layout
         * yields null, which the setters then dereference.
         */
        public <T extends View> T getView(int rid) {
            View view = mViews.get(rid);
            if (view == null) {
                view = itemView.findViewById(rid);
                mViews.put(rid, view);
            }
            return (T) view;
        }

        public BaseViewHolder setText(int rid, CharSequence text) {
            TextView textView = getView(rid);
            textView.setText(text);
            return this;
        }

        //加载网络图片资源
        public BaseViewHolder setImageResource(int rid, String url) {
            ImageView imageView = getView(rid);
            // A null or empty url loads nothing, so a recycled ImageView keeps whatever image it
            // showed before.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).into(imageView);
            }
            return this;
        }

        /**
         * Hiding here uses GONE, which frees the view's space; setVisible below uses INVISIBLE,
         * which keeps the space.
         */
        public BaseViewHolder setGone(int rid, boolean visible) {
            View view = getView(rid);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public BaseViewHolder setVisible(int rid, boolean visible) {
            View view = getView(rid);
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            return this;
        }

        public BaseViewHolder setOnClickListener(int rid, View.OnClickListener clickListener) {
            View view = getView(rid);
            view.setOnClickListener(clickListener);
            return this;
        }

        public BaseViewHolder setOnClickListener(int rid, int itemTag, View.OnClickListener clickListener) {
            View view = getView(rid);
            view.setOnClickListener(clickListener);
            // Uses the same tag slot as setTag(rid, tag), replacing any earlier tag, so the
            // listener can read itemTag back through v.getTag().
            view.setTag(itemTag);
            return this;
        }

        public BaseViewHolder setTag(int rid, Object tag) {
            View view = getView(rid);
            view.setTag(tag);
            return this;
        }

        public BaseViewHolder setBackgroundColor(int rid, int color) {
            View view = getView(rid);
            view.setBackgroundColor(color);
            return this;
        }

        public BaseViewHolder setBackgroundRes(int rid, int backgroundRes) {
            View view = getView(rid);
            view.setBackgroundResource(backgroundRes);
            return this;
        }

        public BaseViewHolder setTextColor(int rid, int textColor) {
            TextView view = getView(rid);
            view.setTextColor(textColor);
            return this;
        }

        public BaseViewHolder setChecked(int rid, boolean checked) {
            View view = getView(rid);
            // Views that are not Checkable are left unchanged without error.
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(checked);
            }
            return this;
        }

        public BaseViewHolder setImageDrawable(int rid, Drawable drawable) {
            ImageView view = getView(rid);
            view.setImageDrawable(drawable);
            return this;
        }

        public BaseViewHolder setImageBitmap(int rid, Bitmap bitmap) {
            ImageView view = getView(rid);
            view.setImageBitmap(bitmap);
            return this;
        }

        public BaseViewHolder setAlpha(int rid, float value) {
            // API 11 and later set alpha directly; older versions fake it with a zero-length
            // AlphaAnimation whose fillAfter keeps the view at that alpha after the animation
            // ends.
            if (Build.VERSION.SDK_INT >= 11) {
                getView(rid).setAlpha(value);
            } else {
                final float alpha = value;
                AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                getView(rid).startAnimation(alphaAnimation);
            }
            return this;
        }

        public BaseViewHolder linkify(int rid) {
            TextView view = getView(rid);
            Linkify.addLinks(view, Linkify.ALL);
            return this;
        }

        public BaseViewHolder setProgress(int rid, int progress) {
            ProgressBar view = getView(rid);
            view.setProgress(progress);
            return this;
        }

        public BaseViewHolder setProgress(int rid, int progress, int max) {
            ProgressBar view = getView(rid);
            // Max is set before progress because ProgressBar clamps progress to the current max,
            // e.g. progress 150 with an old max of 100 would be stored as 100.
            view.setMax(max);
            view.setProgress(progress);
            return this;
        }

        public BaseViewHolder setMax(int rid, int max) {
            ProgressBar view = getView(rid);
            view.setMax(max);
            return this;
        }

        public BaseViewHolder setRating(int rid, float rating) {
            RatingBar view = getView(rid);
            view.setRating(rating);
            return this;
        }

        public BaseViewHolder setRating(int rid, float rating, int max) {
            RatingBar view = getView(rid);
            // Same order as setProgress, so the rating is checked against the new max.
            view.setMax(max);
            view.setRating(rating);
            return this;
        }

        @Deprecated
        public BaseViewHolder setOnTouchListener(int rid, View.OnTouchListener listener) {
            View view = getView(rid);
            view.setOnTouchListener(listener);
            return this;
        }

        @Deprecated
        public BaseViewHolder setOnLongClickListener(int rid, View.OnLongClickListener listener) {
            View view = getView(rid);
            view.setOnLongClickListener(listener);
            return this;
        }

        public BaseViewHolder setTypeface(int rid, Typeface typeface) {
            TextView view = getView(rid);
            view.setTypeface(typeface);
            // ORs the subpixel flag into the existing paint flags so flags set earlier are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            return this;
        }

        public BaseViewHolder setTypeface(Typeface typeface, int... ids) {
            // With no ids given the loop does nothing and the holder is returned unchanged.
            for (int id : ids) {
                TextView view = getView(id);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
            return this;
        }

        @Deprecated
        public BaseViewHolder setOnItemClickListener(int ids, AdapterView.OnItemClickListener listener) {
            // Only works for AdapterView subclasses such as ListView or Spinner; other view types
            // fail the cast.
            AdapterView view = getView(ids);
            view.setOnItemClickListener(listener);
            return this;
        }

        public BaseViewHolder setOnItemLongClickListener(int ids, AdapterView.OnItemLongClickListener listener) {
            AdapterView view = getView(ids);
            view.setOnItemLongClickListener(listener);
            return this;
        }

        public BaseViewHolder setOnItemSelectedClickListener(int ids, AdapterView.OnItemSelectedListener listener) {
            AdapterView view = getView(ids);
            view.setOnItemSelectedListener(listener);
            return this;
        }

        public BaseViewHolder setOnCheckedChangeListener(int ids, CompoundButton.OnCheckedChangeListener listener) {
            CompoundButton view = getView(ids);
            view.setOnCheckedChangeListener(listener);
            return this;
        }

        public BaseViewHolder setTag(int viewId, int key, Object tag) {
            View view = getView(viewId);
            // Keyed tags sit apart from the plain tag used by setTag(rid, tag); Android requires
            // the key to be an id declared in resources.
            view.setTag(key, tag);
            return this;
        }
    }
}
