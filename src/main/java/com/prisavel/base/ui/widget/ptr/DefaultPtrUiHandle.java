/*
 * Declares an empty package-private interface that has no members.
 */
package com.prisavel.base.ui.widget.ptr;

interface DefaultPtrUiHandle {
}
