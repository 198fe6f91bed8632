/*
 * Binds a list of livestock records to rows of my_ranch_list_new_item. setDatas fills or appends
 * to mDatas and sets the type code mType, which onBindViewHolder switches on to pick each row's
 * status line. Each row shows name, ear tag, month-days text and pen. It also shows up to three
 * nested RecyclerViews of due vaccines, each fed by a new private item adapter, and an
 * unvaccinated-vaccine block. The selected row's position and view are kept in mFrontPos and
 * mFrontLinear, which are shared by bind, the row click handler and setBackgroundWhite. Taps
 * report to the registered listeners or start activities with ids passed as extras.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchListFragmentBean;
import com.syderen.xmb.ui.my_sheep.activity.MySheep05ThisActivity;
import com.syderen.xmb.ui.my_sheep.activity.MySheepTextActivity;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanchListAdapter extends RecyclerView.Adapter<MyRanchListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing rows for the outer list. setDatas only clears or appends, so this list object itself
     * is never replaced.
     */
    private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> mDatas = new ArrayList<>();

    private OnItemClickListene onItemClickListene;
    private OnGoToClickListene onGoToClickListene;
    /**
     * Type code from the last setDatas call. It applies to every row at once and is also handed
     * out through the go-to callback.
     */
    private String mType;
    /**
     * View currently showing the highlighted row. It is repointed whenever that position is bound,
     * so the click handler and setBackgroundWhite can reset its background.
     */
    private LinearLayout mFrontLinear;
    /**
     * Position of the highlighted row, or -1 when no row is highlighted.
     */
    private int mFrontPos = -1;
    /**
     * Each of these four fields holds only the item adapter most recently made in
     * onBindViewHolder. Every row's nested list gets its own instance.
     */
    private MyRanchListItemAdapter1 myRanchListItemAdapter;
    private MyRanchListItemAdapter2 myRanchListItemAdapter1;
    private MyRanchListItemAdapter3 myRanchListItemAdapter2;
    private MyRanchListItemAdapter4 myRanchListItemAdapter3;

    public MyRanchListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * When type is true the new list replaces the old one; when false it is appended. For example,
     * a call with 10 items and true, then a call with 5 items and false, leaves 15 rows. The types
     * code replaces mType for all rows, old ones included.
     */
    public void setDatas(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> newList, boolean type, String types) {
        if (type) {
            mDatas.clear();
        }
        mDatas.addAll(newList);
        mType = types;
        // Full refresh: every visible row rebinds, and the highlight is redrawn from mFrontPos.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_item, parent, false);
        // The inflated row goes through ScreenAdapterTools before the holder looks up its child
        // views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Cleared first because a recycled holder keeps the previous row's text. Several paths
        // below set nothing: c002, a sex other than 0 or 1, or c001 with no days and an empty
        // message.
        holder.mMsgage.setText("");
        holder.mName.setText(mDatas.get(position).getTypeName());
        // mType chooses the status line for the whole list. c001 shows the message, c002 only sets
        // the link text, and c003 to c005 show sex. Any other code leaves the status empty.
        switch (mType) {
            case "c001":
                // With days above zero the message is shown whatever it holds. Otherwise only a
                // non-empty message is shown, so days 0 with an empty message leaves the line
                // blank.
                if (mDatas.get(position).getDays() > 0) {
                    holder.mMsgage.setText("·" + mDatas.get(position).getMsg());
                } else {
                    if (!TextUtils.isEmpty(mDatas.get(position).getMsg())) {
                        holder.mMsgage.setText("·" + mDatas.get(position).getMsg());
                    }
                }
                break;
            case "c002"://免疫信息
                // The count is set further down, where a null getVaccineList4() hides the title.
                holder.mContent.setText("了解未接种的疫苗");
                break;
            case "c003":
            case "c004":
            case "c005":
                holder.mMsgage.setTextColor(Color.BLACK);
                // 0 maps to the female label and 1 to the male label. Any other value keeps the
                // blank set at the top of the bind.
                if (mDatas.get(position).getSex() == 0) {
                    holder.mMsgage.setText("· 雌性");
                } else if (mDatas.get(position).getSex() == 1) {
                    holder.mMsgage.setText("· 雄性");
                }
                break;
        }
        // The ear tag gets a No. prefix; for example, ear tag 1024 shows as No.1024.
        holder.mCode.setText("No." + mDatas.get(position).getEartag());
        holder.mTime.setText(mDatas.get(position).getMonthDays());
        // The pen suffix is added only to a non-empty house name. An empty or null name clears the
        // field, so a recycled row shows nothing there.
        if (!TextUtils.isEmpty(mDatas.get(position).getHouseName())) {
            holder.mEnclosure.setText(mDatas.get(position).getHouseName() + "圈舍");
        } else {
            holder.mEnclosure.setText("");
        }
        // Title, content and line4 are shown or hidden on every bind, because holders are recycled.
        if (mDatas.get(position).getVaccineList4() != null && mDatas.get(position).getVaccineList4().size() > 0) {
            // The count comes straight from the list size. With three entries the title reads
            // 有3只未接种的疫苗.
            holder.mTitle.setText("有" + mDatas.get(position).getVaccineList4().size() + "只未接种的疫苗");
            holder.mContent.setText("了解未接种的疫苗");
            holder.mContent.setVisibility(View.VISIBLE);
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTextLine.setVisibility(View.VISIBLE);
            holder.mLine4.setVisibility(View.VISIBLE);
        } else {
            holder.mContent.setVisibility(View.GONE);
            holder.mTitle.setVisibility(View.GONE);
            holder.mTextLine.setVisibility(View.GONE);
            holder.mLine4.setVisibility(View.GONE);
        }
        // Rebinding the selected position restores the green background and repoints mFrontLinear
        // at this holder's view. Every other row gets the plain background, which also removes a
        // highlight left on a recycled view.
        if (mFrontPos == position) {
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_green_item));
            mFrontLinear = (LinearLayout) holder.itemView;
        } else {
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
        }
        // The listener captures the position given to this bind and reads mDatas at that index
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout mLiner = (LinearLayout) view;
                // Tapping the selected row again clears the selection. Tapping another row
                // highlights it, and the old view is reset only when it is a different view
                // object.
                if (mFrontPos == position) {
                    // mFrontLinear holds a view, not a data item; each bind of mFrontPos points it
                    // at the view now showing that row.
                    mFrontLinear.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
                    mFrontLinear = null;
                    mFrontPos = -1;
                } else {
                    mLiner.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_green_item));
                    if (mFrontLinear != null && mFrontLinear != mLiner) {
                        mFrontLinear.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
                    }
                    mFrontLinear = mLiner;
                    mFrontPos = position;
                }
                // The item listener fires on both select and deselect taps. It receives the tapped
                // row's id, month-days text and ear tag.
                if (onItemClickListene != null) {
                    onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(), mDatas.get(position).getMonthDays(), mDatas.get(position).getEartag());
                }
            }
        });
        // The go-to icon passes the row's fields plus the list-wide mType to the registered
        // callback. It leaves the highlight unchanged.
        holder.mGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGoToClickListene != null) {
                    onGoToClickListene.OnGoToClickListenr(mDatas.get(position).getId(), mType, mDatas.get(position).getTypeName(), mDatas.get(position).getMsg(), mDatas.get(position).getSex(), mDatas.get(position).getEartag(), mDatas.get(position).getMonthDays(), mDatas.get(position).getHouseName());
                }
            }
        });
        // This link is visible only when vaccineList4 has entries, as set in the block above.
        holder.mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the vaccineList4 ids with commas and then drops the trailing comma; for
                // example, ids 3 and 7 give "3,7," and then "3,7". The result is sent to
                // MySheep05ThisActivity as newId, together with newType 2.
                StringBuffer strBuffer = new StringBuffer();
                List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> mVaccineList4BeanList = mDatas.get(position).getVaccineList4();
                if (mVaccineList4BeanList != null) {
                    if (mVaccineList4BeanList.size() > 0) {
                        for (int i = 0; i < mVaccineList4BeanList.size(); i++) {
                            strBuffer.append(mVaccineList4BeanList.get(i).getId() + ",");
                        }
                    }
                }
                String suString = strBuffer.substring(0, strBuffer.length() - 1);
                Intent intent = new Intent(mContext, MySheep05ThisActivity.class);
                intent.putExtra("newType", 2);
                intent.putExtra("newId", suString.toString());
                mContext.startActivity(intent);
            }
        });
        // A new layout manager is set on each bind, replacing the one a recycled holder already
        // had.
        holder.mRecycle1.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecycle2.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecycle3.setLayoutManager(new LinearLayoutManager(mContext));
        // Each of the three vaccine lists gets a new item adapter on every bind, so the nested
        // list shows this row's vaccines. An absent or empty list hides its RecyclerView.
        // mTextLine is written in all three blocks and above, so it ends up as the vaccineList3
        // block, the last one, leaves it.
        List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> mVaccineList1BeanList = mDatas.get(position).getVaccineList1();
        if (mVaccineList1BeanList != null && mVaccineList1BeanList.size() > 0) {
            myRanchListItemAdapter = new MyRanchListItemAdapter1(mContext);
            // Set before setAdapter, because RecyclerView will not change this flag once the
            // adapter has observers. The item adapter's ids are its positions.
            myRanchListItemAdapter.setHasStableIds(true);
            holder.mRecycle1.setAdapter(myRanchListItemAdapter);
            myRanchListItemAdapter.setDates(mVaccineList1BeanList);
            holder.mTextLine.setVisibility(View.VISIBLE);
            holder.mRecycle1.setVisibility(View.VISIBLE);
        } else {
            holder.mTextLine.setVisibility(View.GONE);
            holder.mRecycle1.setVisibility(View.GONE);
        }
        List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> mVaccineList2BeanList = mDatas.get(position).getVaccineList2();
        if (mVaccineList2BeanList != null && mVaccineList2BeanList.size() > 0) {
            myRanchListItemAdapter1 = new MyRanchListItemAdapter2(mContext);
            myRanchListItemAdapter1.setHasStableIds(true);
            holder.mRecycle2.setAdapter(myRanchListItemAdapter1);
            myRanchListItemAdapter1.setDates(mVaccineList2BeanList);
            holder.mTextLine.setVisibility(View.VISIBLE);
            holder.mRecycle2.setVisibility(View.VISIBLE);
        } else {
            holder.mTextLine.setVisibility(View.GONE);
            holder.mRecycle2.setVisibility(View.GONE);
        }
        List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> mVaccineList3BeanList = mDatas.get(position).getVaccineList3();
        if (mVaccineList3BeanList != null && mVaccineList3BeanList.size() > 0) {
            myRanchListItemAdapter2 = new MyRanchListItemAdapter3(mContext);
            myRanchListItemAdapter2.setHasStableIds(true);
            holder.mRecycle3.setAdapter(myRanchListItemAdapter2);
            myRanchListItemAdapter2.setDates(mVaccineList3BeanList);
            holder.mTextLine.setVisibility(View.VISIBLE);
            holder.mRecycle3.setVisibility(View.VISIBLE);
        } else {
            holder.mTextLine.setVisibility(View.GONE);
            holder.mRecycle3.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the highlight from outside the adapter by resetting the remembered view directly,
     * without a rebind. It does nothing when no view is remembered.
     */
    public void setBackgroundWhite() {
        if (mFrontLinear != null) {
            mFrontLinear.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
            mFrontLinear = null;
            mFrontPos = -1;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    /**
     * Looks up each child view of the row once, so a bind only sets text, visibility and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //名称
        private TextView mName;
        //状态
        private TextView mMsgage;
        //线
        private TextView mTextLine;
        //标题
        private TextView mTitle;
        //内容
        private TextView mContent;
        //耳标号
        private TextView mCode;
        private TextView mTime;
        //圈舍
        private TextView mEnclosure;
        private LinearLayout mLine1;
        private LinearLayout mLine2;
        private LinearLayout mLine4;
        private RecyclerView mRecycle1;
        private RecyclerView mRecycle2;
        private RecyclerView mRecycle3;
        private ImageView mGoTo;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mMsgage = itemView.findViewById(R.id.msgage);
            mTextLine = itemView.findViewById(R.id.text_line);
            mCode = itemView.findViewById(R.id.code);
            mTime = itemView.findViewById(R.id.time);
            mEnclosure = itemView.findViewById(R.id.enclosure);
            mLine1 = itemView.findViewById(R.id.line1);
            mLine2 = itemView.findViewById(R.id.line2);
            mLine4 = itemView.findViewById(R.id.line4);
            mGoTo = itemView.findViewById(R.id.go_to);
            mRecycle1 = itemView.findViewById(R.id.recycle1);
            mRecycle2 = itemView.findViewById(R.id.recycle2);
            mRecycle3 = itemView.findViewById(R.id.recycle3);
            mTitle = itemView.findViewById(R.id.title);
            mContent = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Lists vaccines due in two days. Each title is built around the vaccine name, and the link
     * opens MySheepTextActivity with that vaccine's id as newId.
     */
    private class MyRanchListItemAdapter1 extends RecyclerView.Adapter<MyRanchListItemAdapter1.ViewHodler> {
        private Context mContext;
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> mDatasNew1 = new ArrayList<>();
        private int typeNew;

        public MyRanchListItemAdapter1(Context context) {
            this.mContext = context;
        }

        /**
         * Keeps the caller's list reference rather than a copy, then redraws every nested row.
         */
        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> newList) {
            mDatasNew1 = newList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
            // The title wraps the name between the two-day prefix and the 最佳 suffix; for example,
            // a name X reads 2天后接种X最佳.
            holder.mTitle.setText("2天后接种" + mDatasNew1.get(position).getName() + "最佳");
            holder.mContent.setText("了解此疫苗");
            holder.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MySheepTextActivity.class);
                    // Reads the item at the position captured when this row was bound.
                    intent.putExtra("newId", mDatasNew1.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatasNew1.size();
        }

        /**
         * Ids equal positions, matching the stable-ids flag set by the outer adapter.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHodler extends RecyclerView.ViewHolder {
            private TextView mTitle;
            private TextView mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * Same pattern as the two-day adapter, for vaccines due in one day.
     */
    private class MyRanchListItemAdapter2 extends RecyclerView.Adapter<MyRanchListItemAdapter2.ViewHodler> {
        private Context mContext;
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> mDatasNew2 = new ArrayList<>();
        private int typeNew;

        public MyRanchListItemAdapter2(Context context) {
            this.mContext = context;
        }

        /**
         * Keeps the caller's list reference and redraws all nested rows.
         */
        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> newList) {
            mDatasNew2 = newList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
            // Same title pattern with the one-day prefix.
            holder.mTitle.setText("一天后接种" + mDatasNew2.get(position).getName() + "最佳");
            holder.mContent.setText("了解此疫苗");
            holder.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MySheepTextActivity.class);
                    intent.putExtra("newId", mDatasNew2.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatasNew2.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHodler extends RecyclerView.ViewHolder {
            private TextView mTitle;
            private TextView mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * Same pattern again, for vaccines due today.
     */
    private class MyRanchListItemAdapter3 extends RecyclerView.Adapter<MyRanchListItemAdapter3.ViewHodler> {
        private Context mContext;
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> mDatasNew3 = new ArrayList<>();
        private int typeNew;

        public MyRanchListItemAdapter3(Context context) {
            this.mContext = context;
        }

        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> newList) {
            mDatasNew3 = newList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
            // Same title pattern with the today prefix.
            holder.mTitle.setText("今天接种" + mDatasNew3.get(position).getName() + "最佳");
            holder.mContent.setText("了解此疫苗");
            holder.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MySheepTextActivity.class);
                    intent.putExtra("newId", mDatasNew3.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatasNew3.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHodler extends RecyclerView.ViewHolder {
            private TextView mTitle;
            private TextView mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * Shows a fixed overdue message and link text on every row, whatever the item holds. Its rows
     * get no click handler.
     */
    private class MyRanchListItemAdapter4 extends RecyclerView.Adapter<MyRanchListItemAdapter4.ViewHodler> {
        private Context mContext;
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> mDatasNew4 = new ArrayList<>();

        public MyRanchListItemAdapter4(Context context) {
            this.mContext = context;
        }

        /**
         * A null list keeps the previous one. mDatasNew4 is assigned only here and starts empty,
         * so getItemCount never reads a null list.
         */
        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> newList) {
            if (newList != null) {
                mDatasNew4 = newList;
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
            // Both texts are constants, so all rows look the same and only the item count varies.
            holder.mTitle.setText("有1只疫苗超期未接种");
            holder.mContent.setText("了解未接种疫苗");
        }

        @Override
        public int getItemCount() {
            return mDatasNew4.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHodler extends RecyclerView.ViewHolder {
            private TextView mTitle;
            private TextView mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * Row-tap callback. It gets the id, month-days text and ear tag of the tapped row, on both
     * selection and deselection.
     */
    public interface OnItemClickListene {
        void OnItemClickListenr(int id, String monthDays, String eartag);
    }

    /**
     * Passing null stops row taps from reporting, while highlighting still works.
     */
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }

    /**
     * Go-to callback carrying the row's own fields and the list-wide type code.
     */
    public interface OnGoToClickListene {
        void OnGoToClickListenr(int id, String type, String typeName, String msg, int sex, String eartag, String monthDays, String houseName);
    }

    /**
     * Registers the go-to callback. Passing null stops go-to taps from reporting.
     */
    public void OnGoToClickListene(OnGoToClickListene onGoToClickListene) {
        this.onGoToClickListene = onGoToClickListene;
    }
}
