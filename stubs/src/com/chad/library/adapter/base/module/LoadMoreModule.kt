// Stand-in for BaseRecyclerViewAdapterHelper: marks an adapter that has a loadMoreModule.
package com.chad.library.adapter.base.module

interface LoadMoreModule
