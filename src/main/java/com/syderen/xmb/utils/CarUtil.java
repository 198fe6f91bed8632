/*
 * Builds extra vehicle rows at run time, then checks and collects the vehicle data of a form that
 * also has one fixed row. Every added row appends one view to each of five parallel lists at the
 * same index. deleteCarRow removes that index from all five, so the lists must only change through
 * these two methods. The checks and getAllCarData look first at the fixed row, passed in
 * separately, then walk the added rows by index up to listDel's size.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * The vehicle rows of the delivery screens: a first row in the layout, then rows added from
 * view_car. The rows' views are kept in parallel lists (one index per row, the delete icons in
 * listDel). A row counts once its plate number is typed; it is complete with both dates and the
 * transport certificate (VoucherBean JSON in the selector's value).
 */
public class CarUtil {

    /**
     * A row asks for its transport certificate; position is the row's 1-based index.
     */
    public interface OnTransportCardCallback {
        void onTransportCard(int position);
    }

    public static void addCarContent(View v, Activity activity, LinearLayout container, LinkedList<ImageView> listDel,
                                     List<SingleLineInputView> carNoViewList, List<SelectorInputView<String>> startDateViewList,
                                     List<SelectorInputView<String>> endDateViewList, List<SelectorInputView<String>> transportcardViewList,
                                     OnTransportCardCallback callback) {
        // Inflated without a parent and then added to the container. This row root is what
        // deleteCarRow later removes as the delete icon's parent.
        View row = View.inflate(activity, R.layout.view_car, null);
        ImageView delete = row.findViewById(R.id.img_deleteCar);
        SingleLineInputView carNo = row.findViewById(R.id.sliv_num);
        SelectorInputView<String> start = row.findViewById(R.id.siv_startDate);
        SelectorInputView<String> end = row.findViewById(R.id.siv_endDate);
        SelectorInputView<String> card = row.findViewById(R.id.siv_transportCard);
        // The five adds keep the lists aligned: index i in each list belongs to the same row.
        listDel.add(delete);
        carNoViewList.add(carNo);
        startDateViewList.add(start);
        endDateViewList.add(end);
        transportcardViewList.add(card);
        // Both date fields get both views, so the picker can check the new date against the other
        // one.
        start.setOnClickListener(view -> chooseTime(activity, start, end, false));
        end.setOnClickListener(view -> chooseTime(activity, start, end, true));
        // The position is looked up when the field is clicked, not when the row is built, so it
        // stays right after earlier rows are deleted. Among the added rows, the first one reports
        // 1.
        card.setOnClickListener(view -> callback.onTransportCard(listDel.indexOf(delete) + 1));
        delete.setOnClickListener(new CarUtilClickListener(container, listDel, carNoViewList, startDateViewList, endDateViewList, transportcardViewList));
        container.addView(row);
    }

    /**
     * The delete icon of a row: the row leaves the container and its views leave every list.
     */
    static void deleteCarRow(LinearLayout container, LinkedList listDel, List carNoViewList, List startDateViewList,
                                        List endDateViewList, List transportcardViewList, View view) {
        // The view is the row's delete icon, found in listDel. An icon that is no longer listed,
        // as on a second click on a removed row, changes nothing.
        int index = listDel.indexOf(view);
        if (index < 0) {
            return;
        }
        listDel.remove(index);
        carNoViewList.remove(index);
        startDateViewList.remove(index);
        endDateViewList.remove(index);
        transportcardViewList.remove(index);
        // This removes the icon's direct parent, so the icon must sit directly under the row root
        // that addCarContent added.
        container.removeView((View) view.getParent());
    }

    /**
     * Picks the loading date (isEnd false) or the expected arrival date; arrival may not come
     * before loading.
     */
    public static void chooseTime(Activity activity, SelectorInputView<String> start, SelectorInputView<String> end, boolean isEnd) {
        // Dates can be picked from today up to one year ahead, and only year, month and day are
        // shown.
        Calendar minDate = DateTools.getCurrentTime();
        Calendar maxDate = DateTools.getCurrentTime();
        maxDate.add(Calendar.YEAR, 1);
        TimePickerView pickerView = new TimePickerView.Builder(activity, (date, v1) -> {
            String dateStr = DateTools.toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
            // Dates are compared as yyyy-MM-dd strings, which sort the same way as the dates
            // because every field has a fixed width with leading zeros.
            String other = isEnd ? start.getSelectorValue() : end.getSelectorValue();
            // An arrival before the loading date, or a loading date after the arrival, shows the
            // toast and leaves the field unchanged. The same day is allowed, since compareTo then
            // gives 0.
            if (!TextUtils.isEmpty(other) && (isEnd ? dateStr.compareTo(other) < 0 : dateStr.compareTo(other) > 0)) {
                Toast.makeText(activity, "预计到货时间不能早于装车时间", Toast.LENGTH_SHORT).show();
                return;
            }
            (isEnd ? end : start).setSelectorValue(dateStr, dateStr);
        }).setRangDate(minDate, maxDate).setType(new boolean[]{true, true, true,
                false, false, false}).setTitleSize(20).
                setTitleText("选择时间").isCenterLabel(false).
                setSubmitColor(activity.getResources().getColor(R.color.mainGreen)).
                setCancelColor(activity.getResources().getColor(R.color.mainGreen)).build();
        // The picker always opens on today, not on the field's current value.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    public static boolean isRequiredCarItem(SingleLineInputView carNo) {
        // The text is trimmed, so a plate number of only spaces counts as not given.
        return !TextUtils.isEmpty(carNo.getInputContent().trim());
    }

    public static boolean isFinishItemCar(Context context, SingleLineInputView carNo, SelectorInputView<String> start,
                                          SelectorInputView<String> end, SelectorInputView<String> card) {
        // A row is complete when the plate number and all three selector values are non-empty; the
        // context is not read.
        return isRequiredCarItem(carNo) && !TextUtils.isEmpty(start.getSelectorValue())
                && !TextUtils.isEmpty(end.getSelectorValue()) && !TextUtils.isEmpty(card.getSelectorValue());
    }

    public static CarItemBean getCarItemData(SingleLineInputView carNo, SelectorInputView<String> start,
                                             SelectorInputView<String> end, SelectorInputView<String> card) {
        CarItemBean bean = new CarItemBean();
        // The plate number is stored trimmed. The three selector values, the certificate JSON
        // included, are stored as they are.
        bean.carNo = carNo.getInputContent().trim();
        bean.beginDate = start.getSelectorValue();
        bean.endDate = end.getSelectorValue();
        bean.voucher = card.getSelectorValue();
        return bean;
    }

    public static boolean isRepeatList(List<String> list) {
        // Duplicates are found by equals: a list of A, B, A becomes a set of two, which is less
        // than three, so a repeat is reported.
        return new HashSet<>(list).size() < list.size();
    }

    /**
     * True when a row with a plate number (the first row or an added one) is incomplete; the
     * message says so. False means every vehicle given is complete.
     */
    public static boolean isAllCarItemDataFinish(Context context, LinkedList<ImageView> listDel, SingleLineInputView slivCarNo,
                                                 SelectorInputView<String> sivStart, SelectorInputView<String> sivEnd,
                                                 SelectorInputView<String> slivCard, List<SingleLineInputView> carNoViewList,
                                                 List<SelectorInputView<String>> startDateViewList, List<SelectorInputView<String>> endDateViewList,
                                                 List<SelectorInputView<String>> transportcardViewList) {
        // Rows without a plate number are skipped even if their dates are filled. The loop stops
        // at the first incomplete row, so only one toast shows.
        boolean unfinished = isRequiredCarItem(slivCarNo) && !isFinishItemCar(context, slivCarNo, sivStart, sivEnd, slivCard);
        for (int i = 0; i < listDel.size() && !unfinished; i++) {
            unfinished = isRequiredCarItem(carNoViewList.get(i))
                    && !isFinishItemCar(context, carNoViewList.get(i), startDateViewList.get(i), endDateViewList.get(i), transportcardViewList.get(i));
        }
        if (unfinished) {
            Toast.makeText(context, "请完善车辆信息！", Toast.LENGTH_SHORT).show();
        }
        return unfinished;
    }

    /**
     * The vehicles with a plate number, the first row's first.
     */
    public static List<CarItemBean> getAllCarData(LinkedList<ImageView> listDel, SingleLineInputView slivCarNo,
                                                  SelectorInputView<String> sivStart, SelectorInputView<String> sivEnd,
                                                  SelectorInputView<String> slivCard, List<SingleLineInputView> carNoViewList,
                                                  List<SelectorInputView<String>> startDateViewList, List<SelectorInputView<String>> endDateViewList,
                                                  List<SelectorInputView<String>> transportcardViewList) {
        List<CarItemBean> list = new LinkedList<>();
        if (isRequiredCarItem(slivCarNo)) {
            list.add(getCarItemData(slivCarNo, sivStart, sivEnd, slivCard));
        }
        // Added rows follow in list index order, which is the order they were added.
        for (int i = 0; i < listDel.size(); i++) {
            if (isRequiredCarItem(carNoViewList.get(i))) {
                list.add(getCarItemData(carNoViewList.get(i), startDateViewList.get(i), endDateViewList.get(i), transportcardViewList.get(i)));
            }
        }
        return list;
    }
}
