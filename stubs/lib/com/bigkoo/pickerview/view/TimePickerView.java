/*
 * Stand-in for Android-PickerView's time picker (not served; see README): a dialog of number
 * pickers, on AlertDialog and NumberPicker; its confirm button hands the picked date to the
 * listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        LinearLayout pickers = new LinearLayout(options.context);
        NumberPicker[] fields = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            fields[i] = new NumberPicker(options.context);
            boolean year = FIELDS[i] == Calendar.YEAR;
            fields[i].setMinValue(year ? (options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900) : 1);
            fields[i].setMaxValue(year ? (options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100) : FIELDS[i] == Calendar.MONTH ? 12 : 31);
            fields[i].setValue(options.date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            // Only year, month and day exist in this stub. Android-PickerView also shows hour,
            // minute and second for the later setType flags, but here those flags are ignored and
            // the picked date is cleared to midnight.
            if (i < options.type.length && options.type[i]) {
                pickers.addView(fields[i]);
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setView(pickers)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(fields[0].getValue(), fields[1].getValue() - 1, 1);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(fields[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    options.listener.onTimeSelect(picked.getTime(), null);
                })
                .show();
        if (options.submitColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(options.submitColor);
        }
        if (options.cancelColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        }
    }
}
