/*
 * Holds a drawer row's text and drawable resource id, with no setters. The id is 0 when
 * getDrawerItems finds no matching drawable.
 */
package drarano.studio.fakecall.feature.adapter;

import drarano.studio.fakecall.BaseModel;

public class DrawerItem extends BaseModel {
    private String content;
    private int iconResource;

    public DrawerItem(String content, int iconResource) {
        this.content = content;
        this.iconResource = iconResource;
    }

    public String getContent() {
        return content;
    }

    public int getIconResource() {
        return iconResource;
    }
}
