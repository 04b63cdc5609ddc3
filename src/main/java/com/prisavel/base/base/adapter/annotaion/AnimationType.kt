package com.prisavel.base.base.adapter.annotaion

/** Built-in item enter animations of ItemViewDelegate. */
enum class AnimationType {
    ALPHA, SCALE, SLIDE_LEFT, SLIDE_RIGHT, SLIDE_BOTTOM
}
