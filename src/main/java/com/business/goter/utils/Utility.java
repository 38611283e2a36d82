/*
 * Static helpers for the screens: tint the status bar, hide the soft keyboard, show short toasts
 * on a coloured background, check an email's shape, run a pop-in scale animation, and convert
 * dates between the server's and the display's text forms. None holds state; the date converters
 * build new SimpleDateFormat objects on each call and return the input unchanged when they cannot
 * parse it.
 */
package com.business.goter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.business.goter.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Helpers that the screens share: status bar, keyboard, coloured toasts, dates.
 */
public class Utility {
    /**
     * convertDateFormat1 pairs SERVER_DATE_TIME with ROW_DATE and SERVER_DATE with PICKER_DATE by
     * array index; convertDateFormat2 maps PICKER_DATE back to SERVER_DATE.
     */
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String PICKER_DATE = "dd MMM yyyy";
    private static final String ROW_DATE = "dd MMM yyyy, hh:mm a";

    public static void statusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * Callers pass getCurrentFocus(), which is null when no view has focus: the window's own
     * token serves then.
     */
    public static void closeKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View target = view != null ? view : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static void closeFragmentKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike closeKeyboard there is no fallback here, so view must not be null.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void customeToastRed(String message, Context context) {
        toast(message, context, R.color.red, Gravity.CENTER);
    }

    public static void customeToastRedBottom(String message, Context context) {
        toast(message, context, R.color.red, Gravity.BOTTOM);
    }

    public static void customeToastGreenBottom(String message, Context context) {
        toast(message, context, R.color.green, Gravity.BOTTOM);
    }

    private static void toast(String message, Context context, int color, int gravity) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(32, 24, 32, 24);
        textView.setBackgroundColor(ContextCompat.getColor(context, color));
        toast.setView(textView);
        // The gravity passed in is combined with horizontal centring: BOTTOM becomes
        // BOTTOM|CENTER_HORIZONTAL with a y offset of 120 pixels, while CENTER gets no offset.
        toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, gravity == Gravity.BOTTOM ? 120 : 0);
        toast.show();
    }

    public static boolean isEmailValid(String email) {
        return Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$").matcher(email).matches();
    }

    public static void setScaleAnimation(View view) {
        // Grows the view from zero to full size about its own centre (pivot 0.5, 0.5 relative to
        // itself) over 300 ms.
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * A date as the server sends it ("yyyy-MM-dd HH:mm:ss", or the day alone) to the date shown in
     * a row; text in another form is shown as it came.
     */
    public static String convertDateFormat1(String date) {
        String[] formats = {SERVER_DATE_TIME, SERVER_DATE};
        String[] shown = {ROW_DATE, PICKER_DATE};
        // Order matters: parse stops after the date and ignores any text after it, so the
        // date-only pattern would also accept a full date-time string and drop its time. Trying
        // the date-time pattern first keeps the time.
        for (int i = 0; i < formats.length; i++) {
            try {
                return new SimpleDateFormat(shown[i], Locale.ENGLISH)
                        .format(new SimpleDateFormat(formats[i], Locale.ENGLISH).parse(date));
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return date;
    }

    /**
     * The "dd MMM yyyy" text of the date pickers to the date the server takes, "yyyy-MM-dd".
     */
    public static String convertDateFormat2(String date) {
        try {
            return new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH)
                    .format(new SimpleDateFormat(PICKER_DATE, Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
