/*
 * Reformats a TextView's text as the user types, grouping characters with spaces at fixed
 * positions and keeping the cursor beside the edit. beforeTextChanged records the old length and
 * space count. onTextChanged copies the new text and decides whether to reformat. afterTextChanged
 * strips every space, reinserts spaces and writes the result back. That write fires the watcher
 * again, and isChanged stops the nested pass from reformatting.
 */
package com.prisavel.base.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class BankCardUtil implements TextWatcher {

  /**
   * Used only to cap the restored cursor position.
   */
  private int maxLength = DEFAULT_MAX_LENGTH;
  private static final int DEFAULT_MAX_LENGTH = 26;      // 最大字符（数字+空格）
  private int beforeTextLength = 0;                         // 改变前字符（数字+空格）
  private boolean isChanged = false;                        // 状态标志
  private int space = 0;                                    // 空格数
  private final StringBuffer buffer = new StringBuffer();   // 缓存
  private final TextView editText;
  /**
   * Picks the space positions in afterTextChanged: 0 (default) uses 4, 9, 14, 19, 24; 1 is set by
   * setMobile; 2 is set by setIdCard.
   */
  private int type = 0;

  public static BankCardUtil bind (TextView editText) {
    return new BankCardUtil(editText, 26);
  }

  /**
   * The watcher registers itself in the constructor, so it works without being returned, but it
   * then cannot be switched to the mobile or ID card positions.
   */
  public static void bind (TextView editText, int max) {
    new BankCardUtil(editText, max);
  }

  public BankCardUtil (TextView editText, int max) {
    this.editText = editText;
    this.maxLength = max;
    editText.addTextChangedListener(this);
  }

  public void setMobile () {
    type = 1;
    maxLength = 15;
  }

  public void setIdCard () {
    type = 2;
    maxLength = 22;
  }

  @Override
  public void beforeTextChanged (CharSequence s, int start, int count, int after) {
    beforeTextLength = s.length();
    // Clearing here pairs with the append in onTextChanged, so buffer holds only the latest text.
    if (buffer.length() > 0) {
      buffer.delete(0, buffer.length());
    }
    space = 0;
    for (int i = 0; i < s.length(); i++) {
      if (s.charAt(i) == ' ') {
        space++;
      }
    }
  }

  @Override
  public void onTextChanged (CharSequence s, int start, int before, int count) {
    int textLength = s.length();
    buffer.append(s);
    // No reformat when the length is unchanged, the text is 3 characters or fewer, or this is the
    // nested call from afterTextChanged's setText; that nested call resets isChanged so the nested
    // afterTextChanged does nothing.
    if (textLength == beforeTextLength || textLength <= 3 || isChanged) {
      isChanged = false;
      return;
    }
    isChanged = true;
  }

  @Override
  public void afterTextChanged (Editable s) {
    if (isChanged) {
      int selectEndIndex = editText.getSelectionEnd();
      // The index moves on only when nothing was deleted, so runs of adjacent spaces are fully
      // removed.
      for (int i = 0; i < buffer.length(); ) {
        if (buffer.charAt(i) == ' ') {
          buffer.deleteCharAt(i);
        } else {
          i++;
        }
      }

      int add = 0;
      // Positions are checked against the growing buffer, so each later position already counts
      // earlier spaces. Example with the default type and 8 digits: a space goes in at 4, giving
      // 1234 5678, and a length of 9 ends the loop before index 9.
      for (int i = 0; i < buffer.length(); i++) {
        if (type == 1) {
          if (i == 3 || i == 8 || i == 14 || i == 19 || i == 24) {
            buffer.insert(i, ' ');
            add++;
          }
        } else if (type == 2) {
          if (i == 6 || i == 11 || i == 16 || i == 21 || i == 24) {
            buffer.insert(i, ' ');
            add++;
          }
        } else {
          if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24) {
            buffer.insert(i, ' ');
            add++;
          }
        }
      }
      // Example: typing a fifth digit after 1234 (space 0) adds one space and moves the cursor
      // from 5 to 6. When spaces are removed, the cursor is not shifted back.
      if (add > space) {
        selectEndIndex += (add - space);
      }

      char[] tempChar = new char[buffer.length()];
      buffer.getChars(0, buffer.length(), tempChar, 0);
      String str = buffer.toString();
      if (selectEndIndex > str.length()) {
        selectEndIndex = str.length();
      } else if (selectEndIndex < 0) {
        selectEndIndex = 0;
      }

      // setText re-enters the watcher; see the guard in onTextChanged.
      editText.setText(str);
      if (editText instanceof EditText) {
        Editable etable = ((EditText) editText).getText();
        Selection.setSelection(etable, selectEndIndex >= maxLength ? maxLength : selectEndIndex);
      } else {
        SpannableString spannable = new SpannableString(editText.getText());
        Selection.setSelection(spannable, selectEndIndex >= maxLength ? maxLength : selectEndIndex);
      }

      isChanged = false;
    }
  }
}
