/*
 * Draws one day tab with the date as month-day, a one-character weekday, and a mark shown only for
 * today. bindDate is the entry point: it fills the text through setDate, records whether the day
 * is today, applies selected styling for today, and then shows or hides the today mark.
 * applySelected chooses its styling from the isToday flag, so bindDate must run before
 * applySelected for the styling to reflect the right day.
 */
package com.ixviro.bangumi.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviro.bangumi.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTabView extends FrameLayout {

    private View todayMark;
    private TextView dateText;
    private TextView weekdayText;
    private boolean isToday;
    private boolean isSelected;

    public DateTabView(@NonNull Context context) {
        this(context, null);
    }

    public DateTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTabView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with attachToParent true makes the layout's views children of this
        // FrameLayout, which is why the findViewById calls below succeed.
        LayoutInflater.from(getContext()).inflate(R.layout.date_tab_layout, this, true);

        todayMark = findViewById(R.id.today);
        // INVISIBLE keeps the mark's space in the layout, so tabs line up whether or not they are
        // today.
        todayMark.setVisibility(View.INVISIBLE);
        dateText = findViewById(R.id.date);
        weekdayText = findViewById(R.id.weekday);
        weekdayText.setTextColor(getResources().getColor(R.color.black_normal));
    }

    public void setDate(Date date) {
        // The calendar uses the default time zone, so month, day and weekday are read as local
        // values.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Calendar.MONTH counts from zero, hence the +1. For example, 5 March gives "3-5", with no
        // zero padding.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dateText.setText(month + "-" + day);
        // This default applies only if DAY_OF_WEEK matches none of the cases below.
        String dayCharacter = "一";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayCharacter = "日";
                break;
            case Calendar.MONDAY:
                dayCharacter = "一";
                break;
            case Calendar.TUESDAY:
                dayCharacter = "二";
                break;
            case Calendar.WEDNESDAY:
                dayCharacter = "三";
                break;
            case Calendar.THURSDAY:
                dayCharacter = "四";
                break;
            case Calendar.FRIDAY:
                dayCharacter = "五";
                break;
            case Calendar.SATURDAY:
                dayCharacter = "六";
                break;
        }
        weekdayText.setText(dayCharacter);
    }

    private void updateTodayVisibility() {
        if (isToday) {
            todayMark.setVisibility(View.VISIBLE);
        } else {
            todayMark.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The isSelected flag is stored, but the styling branches below depend on isToday, which only
     * bindDate sets.
     */
    public void applySelected(boolean selected) {
        isSelected = selected;
        if (selected) {
            // When the tab is today, a selected state uses white text on a filled black circle and
            // switches the mark's dot drawable. Any other day gets accent-colored text in a
            // stroked circle instead.
            if (isToday) {
                todayMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_dot_background));
                weekdayText.setTextColor(getResources().getColor(R.color.white_normal));
                weekdayText.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_circle_background_black));
            } else {
                weekdayText.setTextColor(getResources().getColor(R.color.colorAccent));
                weekdayText.setBackgroundDrawable(
                    getResources().getDrawable(R.drawable.common_circle_background_black_stroke));
            }
            dateText.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            // Deselecting resets the mark to the black dot drawable, removes the weekday circle,
            // and restores black text, whatever isToday is.
            todayMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_dot_background_black));
            weekdayText.setTextColor(getResources().getColor(R.color.black_normal));
            weekdayText.setBackgroundDrawable(null);
            dateText.setTextColor(getResources().getColor(R.color.black_normal));
        }
    }

    public void bindDate(Date date, boolean isToday) {
        setDate(date);
        this.isToday = isToday;
        // Only today's tab is styled as selected here. Other dates keep their current styling
        // until applySelected is called.
        if (isToday) {
            applySelected(true);
        }
        // This runs after isToday is assigned, so the mark's visibility matches the date just
        // bound.
        updateTodayVisibility();
    }
}
