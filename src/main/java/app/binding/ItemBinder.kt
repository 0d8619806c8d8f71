/*
 * Contract for filling a given view with one item of type T.
 */
package app.binding

import android.view.View

interface ItemBinder<T> {
    fun bind(view: View, item: T)
}
