package com.prisavel.base.widget.textview;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.prisavel.base.utils.BaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds a SpannableString from one text. Each set* call styles the first occurrence of its key;
 * a key that is null or not found is skipped. text() puts the result into the TextView given to
 * the constructor.
 */
public class TextSpan {

    private final SpannableString spannable;
    private TextView textView;

    public TextSpan(String content) {
        spannable = new SpannableString(content);
    }

    public TextSpan(TextView textView, String content) {
        this(content);
        this.textView = textView;
    }

    private TextSpan span(String key, Object what) {
        int start = key == null ? -1 : spannable.toString().indexOf(key);
        if (start >= 0) {
            spannable.setSpan(what, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * @param color a color resource id
     * @param isLine whether the key is underlined
     */
    public TextSpan setClickableSpan(String key, int color, boolean isLine, Function0<Unit> action) {
        return span(key, new TextSpanClickableSpan(action, color, isLine));
    }

    public TextSpan setUnderlineSpan(String key) {
        return span(key, new UnderlineSpan());
    }

    /**
     * @param color a color resource id
     */
    public TextSpan setTextSpanColor(String key, int color) {
        return span(key, new ForegroundColorSpan(BaseUtils.getColor(color)));
    }

    public TextSpan setTextSpanBold(String key) {
        return span(key, new StyleSpan(Typeface.BOLD));
    }

    public SpannableString getSpannable() {
        return spannable;
    }

    public void text() {
        textView.setText(spannable);
    }
}
