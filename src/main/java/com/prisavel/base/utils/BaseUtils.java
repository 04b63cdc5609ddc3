/*
 * Collects static helpers for the application's resources, views, soft keyboard, clipboard, window
 * dimming and string encoding. Resource lookups go through BaseApplication.app, so that instance
 * must be set before they are used. Most view setters return early on a null view.
 */
package com.prisavel.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavel.base.base.application.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

public class BaseUtils {

    public static Resources getResource() {
        return BaseApplication.app.getResources();
    }

    public static int getDimen(int id) {
        // getDimensionPixelOffset truncates the pixel size to an int.
        return getResource().getDimensionPixelOffset(id);
    }

    public static int getColor(int id) {
        return getResource().getColor(id);
    }

    public static String getString(int id) {
        return getResource().getString(id);
    }

    public static Drawable getDrawable(int id) {
        return getResource().getDrawable(id);
    }

    /**
     * 获取List中下标为i的项
     *
     * @param list 列表
     * @param s    下标
     */
    public static String findItemByIndex(List<String> list, String s) {
        // s is a 1-based position written as a number: "2" or "2.0" selects list.get(1), while "0"
        // or a position past the end gives "". Non-numeric s throws NumberFormatException.
        if (list == null) {
            return "";
        }
        if (s == null) {
            return "";
        }
        int i = (int) Double.parseDouble(s) - 1;
        if (i >= 0 && i < list.size()) {
            return list.get(i);
        }
        return "";
    }

    /**
     * 获取数据中下标为i的项
     *
     * @param list 列表
     * @param s    下标
     */
    public static String findItemByIndex(String[] list, String s) {
        if (list == null) {
            return "";
        }
        if (s == null) {
            return "";
        }
        int i = (int) Double.parseDouble(s) - 1;
        if (i >= 0 && i < list.length) {
            return list[i];
        }
        return "";
    }

    public static void setTvColor(TextView tv, int id) {
        if (tv == null) {
            return;
        }
        tv.setTextColor(getColor(id));
    }

    /**
     * The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
     * time.
     */
    public static void setTvSize(TextView tv, int id) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(id));
    }

    public static void setBgColor(View v, int id) {
        if (v == null) {
            return;
        }
        v.setBackgroundColor(getColor(id));
    }

    public static void setBgDrawable(View v, int id) {
        if (v == null) {
            return;
        }
        v.setBackgroundResource(id);
    }

    public static void setBold(TextView textView, boolean bold) {
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 字符型转整形
     */
    public static int strToInt(String text) {
        // Truncates toward zero: "3.9" gives 3 and "-2.5" gives -2; non-numeric text throws
        // NumberFormatException.
        return (int) Double.parseDouble(text);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(EditText v) {
        if (v == null) {
            return;
        }
        // Focus is requested first so the input method has a focused view to attach to.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    public static String[] getStringArray(int id) {
        return getResource().getStringArray(id);
    }

    public static boolean isGif(String url) {
        if (TextUtils.isEmpty(url.toLowerCase())) {
            return false;
        }
        // The lowercased copy feeds only the empty check; the match itself is case-sensitive and
        // accepts .gif anywhere, as in a.gif?x=1.
        if (url.endsWith(".gif") || url.contains(".gif")) {
            return true;
        }
        return false;
    }

    public static void setVisible(View view, int visible) {
        if (view == null) {
            return;
        }
        // 1, 0 and -1 map to VISIBLE, INVISIBLE and GONE; other values change nothing, and the
        // visibility is written only when it differs.
        switch (visible) {
            case 1://VISIBLE
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                break;
            case 0://INVISIBLE
                if (view.getVisibility() != View.INVISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case -1://GONE
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
                break;
        }
    }

    public static boolean isVisible(View view) {
        if (view == null) {
            return false;
        }
        return view.getVisibility() == View.VISIBLE;
    }

    public static String getUniqueId() {
        // Milliseconds followed by a random 0 to 99 with no padding, so lengths vary; two calls in
        // the same millisecond match when the random parts match.
        return System.currentTimeMillis() + "" + new Random().nextInt(100);
    }

    public static String encode(String text) {
        String value = text;
        try {
            // Form-encodes in UTF-8, so a space becomes +; on exception the input is returned
            // unchanged.
            value = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String encodeBase64(String url) {
        // Base64.DEFAULT wraps long output onto several lines, so whitespace, and also '*' from
        // the character class, is stripped to give one line.
        String text = Base64.encodeToString(url.getBytes(), Base64.DEFAULT);
        return text.replaceAll("[\\s*\t\n\r]", "");
    }

    public static String decodeBase64(String url) {
        byte[] bytes = Base64.decode(url, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void copyText(String orderCode) {
        if (TextUtils.isEmpty(orderCode)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) BaseApplication.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Below API 11 the older text clipboard call is used; the ClipData label is "data".
        if (Build.VERSION.SDK_INT >= 11) {
            cmb.setPrimaryClip(ClipData.newPlainText("data", orderCode));
        } else {
            cmb.setText(orderCode);
        }
    }

    /**
     * @param activity
     * @param alpha    背景变暗程度
     */
    public static void setAttr(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount runs from 0 (no dimming) to 1 (fully dark) and applies only with
        // FLAG_DIM_BEHIND.
        lp.dimAmount = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public static int getWordCount(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            // Code points 0 to 255 count 1 and others count 2, so "ab中" gives 4; walking by char
            // index visits a surrogate pair twice, so such a character counts 4.
            int ascii = Character.codePointAt(s, i);
            if (ascii >= 0 && ascii <= 255) {
                length++;
            } else {
                length += 2;
            }

        }
        return length;
    }
}
