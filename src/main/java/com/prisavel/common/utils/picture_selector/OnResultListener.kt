/*
 * Receives the list of media picked through PictureHelper's gallery or camera calls.
 */
package com.prisavel.common.utils.picture_selector

import com.luck.picture.lib.entity.LocalMedia

interface OnResultListener {
    fun onResult(list: List<LocalMedia>?)
}
