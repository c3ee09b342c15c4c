/*
 * Stand-in for TimePickerView of Android-PickerView 3.x, which no registry serves; written from
 * the app's calls. show() opens the platform DatePickerDialog on the builder's date (today when
 * none is set) and, when the type shows hours, a TimePickerDialog after it; the picked moment goes
 * to the OnTimeSelectListener with a null view. Button texts, centred labels and dialog mode are
 * accepted and not used (the platform dialogs keep their own).
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Calendar date = builder.date == null ? Calendar.getInstance() : (Calendar) builder.date.clone();
        new DatePickerDialog(builder.context, (picker, year, month, day) -> {
            date.set(year, month, day);
            if (builder.type.length > 3 && builder.type[3]) {
                new TimePickerDialog(builder.context, (timePicker, hour, minute) -> {
                    date.set(Calendar.HOUR_OF_DAY, hour);
                    date.set(Calendar.MINUTE, minute);
                    builder.listener.onTimeSelect(date.getTime(), null);
                }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
            } else {
                builder.listener.onTimeSelect(date.getTime(), null);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setCancelText(String text) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
