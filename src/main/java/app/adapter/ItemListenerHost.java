/*
 * Lets a component register or clear listeners for item clicks, long clicks and child-view clicks,
 * and set a lookup that sizes grid spans.
 */
package app.adapter;

import androidx.annotation.Nullable;

public interface ItemListenerHost {

    void setSpanSizeLookup(@Nullable SpanSizeLookup spanSizeLookup);

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);
}
