/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served in 2.x; see README). */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
