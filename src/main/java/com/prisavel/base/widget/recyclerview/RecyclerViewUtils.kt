package com.prisavel.base.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.prisavel.base.widget.recyclerview.adapter.EmptyDataAdapter

object RecyclerViewUtils {

    fun scrollTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
    }
}

/**
 * Configures the built-in empty-data row (prompt text, icon) that showNoData adds.
 */
fun SuperRecyclerView.setupEmptyAdapter(block: EmptyDataAdapter.() -> Unit) {
    mCustomerEmptyDataAdapter.block()
}
