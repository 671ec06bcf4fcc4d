/*
 * Callbacks for a removed item, a moved item, and a range of inserted items, all given by list
 * position.
 */
package app.ui.callback;

public interface ItemChangeListener {
    void onItemRemoved(int position);

    void onItemMoved(int fromPosition, int toPosition);

    void onItemRangeInserted(int positionStart, int itemCount);
}
