/*
 * Adapts a list of livestock records into RecyclerView rows, each showing a status line, an ear
 * tag, an age in months, a pen name and up to three nested lists of vaccine names. setDatas fills
 * mDatas and records a type code that onBindViewHolder uses to pick each row's status text. One
 * row at a time can be highlighted; mFrontPos and mFrontLinear hold that state across binds and
 * clicks, and setBackgroundWhite clears it from outside. Row clicks and arrow clicks are passed to
 * two optional listener interfaces, while the vaccine buttons start activities directly with ids
 * in the Intent extras.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyRanchListAdapter extends RecyclerView.Adapter<MyRanchListAdapter.ViewHolder> {

    /**
     * Rows in display order; every position passed to onBindViewHolder and captured by the click
     * listeners indexes this list.
     */
    private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    private LinearLayout mFrontLinear;
    /**
     * -1 means no row is highlighted. It is paired with mFrontLinear, which holds the view of the
     * highlighted row while that view shows it.
     */
    private int mFrontPos = -1;
    private OnItemClickListene onItemClickListene;//Item的点击事件
    private OnGoToClickListene onGoToClickListene;//箭头点击事件
    /**
     * Replaced on every setDatas call, including appends, so rows already shown are rebound under
     * the newest type code.
     */
    private String mType;
    /**
     * Each of these holds only the nested adapter created by the most recent bind, because every
     * bind with a non-empty list replaces it.
     */
    private MyRanchListItemAdapter1 myRanchListItemAdapter;
    private MyRanchListItemAdapter2 myRanchListItemAdapter1;
    private MyRanchListItemAdapter3 myRanchListItemAdapter2;
    private MyRanchListItemAdapter4 myRanchListItemAdapter3;


    /**
     * The context inflates rows, loads drawables and starts activities, so it must be able to
     * start activities.
     */
    public MyRanchListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置数据源
     * @param list
     * @param isRefresh 是否清空原有数据
     * @param type 列表类型
     */
    public void setDatas(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> list,boolean isRefresh,String type){
        // With isRefresh false the new rows are appended, so 10 existing rows plus a page of 10
        // gives 20.
        if(isRefresh){
            mDatas.clear();
        }
        // The list must not be null, because ArrayList.addAll throws NullPointerException on a
        // null argument.
        mDatas.addAll(list);
        mType = type;
        // Rebinds every row, not just new ones, because the type code may have changed.
        notifyDataSetChanged();
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_item, parent, false);
        // The row is passed to ScreenAdapterTools before the holder caches its child views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    /**
     * Runs for new rows and recycled ones alike, so every view that one record sets must be set or
     * reset for the others.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Clears text left over from a recycled row; the type codes and cases below that set
        // nothing leave it blank.
        holder.mMsgage.setText("");
        holder.mName.setText(mDatas.get(position).getTypeName());
        // Any code other than c001 to c005 leaves typeIndex at -1, so no case matches; mType must
        // not be null, because a switch on a null String throws NullPointerException.
        int typeIndex = -1;
        switch (mType){
            case "c001":
                typeIndex = 0;
                break;
            case "c002":
                typeIndex = 1;
                break;
            case "c003":
                typeIndex = 2;
                break;
            case "c004":
                typeIndex = 3;
                break;
            case "c005":
                typeIndex = 4;
                break;
        }
        switch (typeIndex){
            case 0:
                // For c001 the message is shown when days is positive or when msg is non-empty;
                // both branches set the same text.
                if (mDatas.get(position).getDays() > 0) {
                    holder.mMsgage.setText("·"+mDatas.get(position).getMsg());
                } else if (!TextUtils.isEmpty(mDatas.get(position).getMsg())) {
                    holder.mMsgage.setText("·"+mDatas.get(position).getMsg());
                }
                break;
            case 1:
                // For c002, the count is set below, where getVaccineList4 is checked for null.
                holder.mContent.setText("了解未接种的疫苗");
                break;
            case 2:
            case 3:
            case 4:
                // c003, c004 and c005 share this branch, where only sex values 0 and 1 get a label
                // and any other value leaves the text blank.
                holder.mMsgage.setTextColor(Color.BLACK);
                if (mDatas.get(position).getSex() == 0) {
                    holder.mMsgage.setText("· 雌性");
                } else if (mDatas.get(position).getSex() == 1) {
                    holder.mMsgage.setText("· 雄性");

                }
                break;
        }
        // The ear tag is always shown, prefixed with "No.".
        holder.mCode.setText("No."+mDatas.get(position).getEartag());
        // The marker icon is shown only when getRelated is present and nonzero; the else branch
        // clears the drawables so a recycled row does not keep the icon.
        if (!StringUtils.isEmpty(mDatas.get(position).getRelated()) && mDatas.get(position).getRelated()!=0 ) {
            // setCompoundDrawables uses the bounds set on the drawable, which is why the next line
            // sets them from its minimum size.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_jg);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mCode.setCompoundDrawables(drawable, null, null, null);
        }else{
            holder.mCode.setCompoundDrawables(null,null,null,null);
        }
        // Age comes from cutBirthday, which returns 0 for a missing or empty birthday, so such a
        // row shows 0 months.
        holder.mTime.setText(cutBirthday(mDatas.get(position).getBirthday()) + "个月");
        // The pen name gets a suffix when present and is cleared otherwise, for the same recycling
        // reason as the status text.
        if (!TextUtils.isEmpty(mDatas.get(position).getHouseName())) {
            holder.mEnclosure.setText(mDatas.get(position).getHouseName() + "圈舍");
        }else{
            holder.mEnclosure.setText("");
        }


        // The count in the title is the size of vaccineList4, so a list of 2 entries shows 2.
        if (mDatas.get(position).getVaccineList4() != null && mDatas.get(position).getVaccineList4().size() > 0) {
            holder.mTitle.setText("有" + mDatas.get(position).getVaccineList4().size()+"只未接种的疫苗");
            holder.mContent.setText("了解未接种的疫苗");
            holder.mTextLine.setVisibility(View.VISIBLE);
            holder.mLine4.setVisibility(View.VISIBLE);
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mContent.setVisibility(View.VISIBLE);

        } else {
            holder.mContent.setVisibility(View.GONE);
            holder.mTitle.setVisibility(View.GONE);
            holder.mTextLine.setVisibility(View.GONE);
        }
        // Rows are recycled, so the background follows mFrontPos on every bind.
        if (mFrontPos == position) {
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_green_item));
            mFrontLinear = (LinearLayout) holder.itemView;
        } else {
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
            // If this recycled view was the highlighted one and now shows another position, the
            // reference is dropped so a later click does not repaint a row that is no longer the
            // highlighted one.
            if (mFrontLinear == holder.itemView) {
                mFrontLinear = null;
            }
        }
        //Item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the row layout's root to be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) v;
                // Clicking the highlighted row again removes the highlight instead of reapplying
                // it.
                if (mFrontPos == position) {
                    //取消颜色
                    mFrontLinear.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
                    // mFrontLinear and mFrontPos are both cleared here, so "nothing selected" is
                    // null plus -1.
                    mFrontLinear = null;
                    mFrontPos = -1;
                } else {
                    //变颜色
                    linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_green_item));
                    // The old row is repainted directly rather than through notifyItemChanged;
                    // rows scrolled off screen are corrected by the mFrontPos check on their next
                    // bind.
                    if (mFrontLinear != null) {
                        //取消颜色
                        mFrontLinear.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
                    }
                    //赋值
                    mFrontLinear = linearLayout;
                    mFrontPos = position;
                }
                // Fires after the highlight change in both branches, passing id, monthDays and
                // eartag of the clicked record.
                if (onItemClickListene != null) {
                    onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(),mDatas.get(position).getMonthDays(),mDatas.get(position).getEartag());
                }

            }
        });
        //箭头点击事件
        holder.mGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow does not change the highlight; it only forwards eight values,
                // including the current type code, to the listener if one is set.
                if(onGoToClickListene != null){
                    onGoToClickListene.OnGoToClickListenr(mDatas.get(position).getId(),mType,mDatas.get(position).getTypeName(),mDatas.get(position).getMsg(),mDatas.get(position).getSex(),mDatas.get(position).getEartag(),mDatas.get(position).getMonthDays(),mDatas.get(position).getHouseName());
                }
            }
        });
        //查看疫苗
        holder.mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拼接未接种疫苗的id，以逗号分隔
                StringBuffer buffer = new StringBuffer();
                // Ids are joined with a trailing comma after each, so ids 5 and 9 give "5,9," and
                // the substring below trims it to "5,9".
                List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> vaccineList4 = mDatas.get(position).getVaccineList4();
                if(vaccineList4 !=null && vaccineList4.size()>0){
                    for(int i = 0;i<vaccineList4.size();i++){
                        buffer.append(vaccineList4.get(i).getId()+",");
                    }
                }
                // The trim needs a non-empty buffer; this button is visible only when vaccineList4
                // is non-empty, which makes the buffer non-empty.
                String newId = buffer.substring(0,buffer.length()-1);
                Intent intent = new Intent(mContext, MySheep05ThisActivity.class);
                // The target activity receives newType 2 together with the joined id string in
                // newId.
                intent.putExtra("newType",2);
                intent.putExtra("newId",newId.toString());
                mContext.startActivity(intent);
            }
        });
        //recyclerView
        holder.mRecycle1.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind gives all three nested lists new LinearLayoutManagers, like recycle1 just
        // above, so they lay out vertically.
        holder.mRecycle2.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecycle3.setLayoutManager(new LinearLayoutManager(mContext));

       //2天后接种最佳
       List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> vaccineList1 = mDatas.get(position).getVaccineList1();
       // A fresh adapter is built for each non-empty list, with stable ids that equal positions;
       // an empty or null list hides its RecyclerView.
       if(vaccineList1 !=null && vaccineList1.size()>0){
           myRanchListItemAdapter = new MyRanchListItemAdapter1(mContext);
           myRanchListItemAdapter.setHasStableIds(true);
           holder.mRecycle1.setAdapter(myRanchListItemAdapter);
           myRanchListItemAdapter.setDates(vaccineList1);
           // mTextLine is shown or hidden by each of these three blocks in turn, so its final
           // visibility is the one set by the vaccineList3 block.
           holder.mTextLine.setVisibility(View.VISIBLE);
           holder.mRecycle1.setVisibility(View.VISIBLE);
       }else{
           holder.mTextLine.setVisibility(View.GONE);
           holder.mRecycle1.setVisibility(View.GONE);
       }
       //一天后接种最佳
       List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> vaccineList2 = mDatas.get(position).getVaccineList2();
       // Same pattern as the list above, for vaccineList2 and recycle2.
       if(vaccineList2 !=null && vaccineList2.size()>0){
           myRanchListItemAdapter1 = new MyRanchListItemAdapter2(mContext);
           myRanchListItemAdapter1.setHasStableIds(true);
           holder.mRecycle2.setAdapter(myRanchListItemAdapter1);
           myRanchListItemAdapter1.setDates(vaccineList2);
           holder.mTextLine.setVisibility(View.VISIBLE);
           holder.mRecycle2.setVisibility(View.VISIBLE);
       }else{
           holder.mTextLine.setVisibility(View.GONE);
           holder.mRecycle2.setVisibility(View.GONE);
       }
        //今天接种最佳
        List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> vaccineList3 = mDatas.get(position).getVaccineList3();
        // Same pattern again, for vaccineList3 and recycle3; it runs last, so it decides
        // mTextLine.
        if(vaccineList3 !=null && vaccineList3.size()>0){
            myRanchListItemAdapter2 = new MyRanchListItemAdapter3(mContext);
            myRanchListItemAdapter2.setHasStableIds(true);
            holder.mRecycle3.setAdapter(myRanchListItemAdapter2);
            myRanchListItemAdapter2.setDates(vaccineList3);
            holder.mTextLine.setVisibility(View.VISIBLE);
            holder.mRecycle3.setVisibility(View.VISIBLE);
        }else{
            holder.mTextLine.setVisibility(View.GONE);
            holder.mRecycle3.setVisibility(View.GONE);
        }






    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow positions when rows are inserted or removed.
        return position;
    }

    /**
     * 可能需要的抽取月
     *
     * @param brithday
     * @return
     */
    private int cutBirthday(String brithday) {
        // Expects a birthday whose first two dash-separated parts are a numeric year and month; a
        // value with no dash throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        int cutMounth = 0;
        if (brithday == null || brithday.equals("")) {
            return 0;
        }
        String[] cutString = brithday.split("-");
        //当前年月
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMounth = calendar.get(Calendar.MONTH);
        mMounth++;
        //判断生日和今天谁大谁小
        if (mYear > Integer.parseInt(cutString[0])) {
            // For an earlier year the result is whole years times 12 plus the month difference, so
            // birth month 10 of last year with current month 3 gives 12 + 3 - 10 = 5.
            cutMounth = (mYear - Integer.parseInt(cutString[0])) * 12 + mMounth - Integer.parseInt(cutString[1]);
        } else if (mYear == Integer.parseInt(cutString[0])) {
            // Within the same year the absolute month difference is used, so birth month 7 with
            // current month 3 gives 4; a birth year after the current year leaves the result at 0.
            cutMounth = Math.abs(mMounth - Integer.parseInt(cutString[1]));
        }
        return cutMounth;
    }


    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mName, mMsgage, mTextLine, mCode, mTime, mEnclosure, mTitle, mContent;
        private ImageView mGoTo;
        private LinearLayout mLine1, mLine2, mLine4;
        private RecyclerView mRecycle1,mRecycle2,mRecycle3;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
            mMsgage = (TextView) itemView.findViewById(R.id.msgage);
            mTextLine = (TextView) itemView.findViewById(R.id.text_line);
            mCode = (TextView) itemView.findViewById(R.id.code);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mEnclosure = (TextView) itemView.findViewById(R.id.enclosure);
            mLine1 = (LinearLayout) itemView.findViewById(R.id.line1);
            mLine2 = (LinearLayout) itemView.findViewById(R.id.line2);
            mLine4 = (LinearLayout) itemView.findViewById(R.id.line4);
            mGoTo = (ImageView) itemView.findViewById(R.id.go_to);
            mRecycle1 = itemView.findViewById(R.id.recycle1);
            mRecycle2 =itemView.findViewById(R.id.recycle2);
            mRecycle3 =itemView.findViewById(R.id.recycle3);
            mTitle = itemView.findViewById(R.id.title);
            mContent = itemView.findViewById(R.id.content);
        }
    }

    /**
     * 让背景变为白色
     */
    public void setBackgroundWhite(){
        // Does nothing when no highlighted view is held; otherwise it repaints that view with the
        // plain background and resets both parts of the highlight state together.
        if(mFrontLinear !=null){
            //取消颜色
            mFrontLinear.setBackground(mContext.getResources().getDrawable(R.drawable.my_ranch_new_item));
            mFrontLinear = null;
            mFrontPos = -1;
        }
    }

    /**
     * 2天后接种最佳
     */
    private class MyRanchListItemAdapter1 extends RecyclerView.Adapter<MyRanchListItemAdapter1.ViewHodler> {
        /**
         * setDates stores the given list itself, and the outer bind passes it only when it is
         * non-empty.
         */
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> mDatasNew1 = new ArrayList<>();
        private Context mContext;
        private int typeNew;

        public MyRanchListItemAdapter1(Context context) {
            this.mContext = context;
        }

        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> list) {
            this.mDatasNew1 = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
            // Each entry's title is built from its name; the button opens MySheepTextActivity with
            // that entry's id as newId.
            holder.mTitle.setText("2天后接种" + mDatasNew1.get(position).getName() + "最佳");
            holder.mContent.setText("了解此疫苗");

            holder.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MySheepTextActivity.class);
                    intent.putExtra("newId",mDatasNew1.get(position).getId());
                    mContext.startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            return mDatasNew1.size();
        }

        @Override
        public long getItemId(int position) {
            // Returning the position as the id matches the setHasStableIds(true) call the outer
            // bind makes before attaching this adapter.
            return position;
        }

        public class ViewHodler extends RecyclerView.ViewHolder {
            private TextView mTitle, mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * 一天后接种最佳
     */
    private class MyRanchListItemAdapter2 extends RecyclerView.Adapter<MyRanchListItemAdapter2.ViewHodler> {
        /**
         * Same structure as the two-days list above, for the one-day group.
         */
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> mDatasNew2 = new ArrayList<>();
        private Context mContext;
        private int typeNew;

        public MyRanchListItemAdapter2(Context context) {
            this.mContext = context;
        }

        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> list) {
            this.mDatasNew2 = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
            // Only the text before the name differs from the other two nested adapters.
            holder.mTitle.setText("一天后接种" + mDatasNew2.get(position).getName() + "最佳");
            holder.mContent.setText("了解此疫苗");

            holder.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MySheepTextActivity.class);
                    intent.putExtra("newId",mDatasNew2.get(position).getId());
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
            private TextView mTitle, mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * 今天接种最佳
     */
    private class MyRanchListItemAdapter3 extends RecyclerView.Adapter<MyRanchListItemAdapter3.ViewHodler>{
        /**
         * Same structure again, for the today group.
         */
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> mDatasNew3 = new ArrayList<>();
        private Context mContext;
        private int typeNew;

        public MyRanchListItemAdapter3(Context context) {
            this.mContext = context;
        }

        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> list) {
            this.mDatasNew3 = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_list, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
            holder.mTitle.setText("今天接种" + mDatasNew3.get(position).getName() + "最佳");
            holder.mContent.setText("了解此疫苗");
            holder.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MySheepTextActivity.class);
                    intent.putExtra("newId",mDatasNew3.get(position).getId());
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
            private TextView mTitle, mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * 超期未接种疫苗
     */
    private class MyRanchListItemAdapter4 extends RecyclerView.Adapter<MyRanchListItemAdapter4.ViewHodler>{
        /**
         * Unlike the other nested adapters, setDates ignores a null list and keeps the previous
         * one, so getItemCount stays valid.
         */
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> mDatasNew4 = new ArrayList<>();
        private Context mContext;

        public MyRanchListItemAdapter4(Context context) {
            this.mContext = context;
        }

        public void setDates(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> list) {
            if(list !=null){
                this.mDatasNew4 = list;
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
            // The title and button text are fixed for every entry, and no click listener is set
            // here.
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
            private TextView mTitle, mContent;

            public ViewHodler(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.title);
                mContent = itemView.findViewById(R.id.content);
            }
        }
    }

//Item的点击事件
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        // Pass null to stop reporting row clicks; the highlight still toggles.
        this.onItemClickListene = onItemClickListene;
    }

    public interface OnItemClickListene {
        /**
         * Receives the clicked record's id, monthDays and eartag after the highlight has been
         * updated.
         */
        void OnItemClickListenr(int idNew,String monthDays,String eartag);
    }

    //箭头点击事件
    public void OnGoToClickListene(OnGoToClickListene onGoToClickListene) {
        // Stores the arrow listener; with none set, arrow clicks do nothing.
        this.onGoToClickListene = onGoToClickListene;
    }

    public interface OnGoToClickListene {
        /**
         * The type argument is the adapter's current type code, not a per-record value.
         */
        void OnGoToClickListenr(int id,String type,String typeName,String msg,int sex,String eartag,String monthDays,String houseName);
    }

}
