package com.prisavel.base.utils

import android.view.View

fun getDimen(id: Int): Int = BaseUtils.getDimen(id)

/** 1 visible, 0 invisible, -1 gone (see BaseUtils.setVisible). */
fun setVisible(view: View?, visible: Int) = BaseUtils.setVisible(view, visible)

@JvmName("setVisibleExt")
fun View.setVisible(visible: Int) = BaseUtils.setVisible(this, visible)

/** true visible, false gone. */
fun View.setVisible(visible: Boolean) = BaseUtils.setVisible(this, if (visible) 1 else -1)
