package com.prisavel.base.base.adapter

import androidx.viewbinding.ViewBinding
import com.alibaba.android.vlayout.base.BaseViewHolder

/**
 *
 * Description BindingViewHolder
 *
 */
class BindingVH<out T: ViewBinding>(val binding: T?): BaseViewHolder(binding?.root)
