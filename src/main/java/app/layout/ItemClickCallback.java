package app.layout;

import android.view.View;

/**
 * Click on an item of a BaseVdbLayoutAdapter; centerX/centerY are the item's centre offsets from
 * the screen centre.
 */
public interface ItemClickCallback {
    void onItemClick(View view, int position, BaseVdbLayoutAdapter adapter, int centerX, int centerY);
}
