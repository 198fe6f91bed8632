/*
 * Holds one menu entry as a key and a value, with an optional id and an optional list of child
 * entries, so entries can nest into a tree; hasChind is true only for a non-null, non-empty child
 * list.
 */
package com.syderen.xmb.ui.view.menu;

public class MenuModel {

    public String key;

    public String value;

    public String id;

    public java.util.List<MenuModel> chindMenu;

    public MenuModel(String key, String value, java.util.List<MenuModel> chindMenu) {
        this.key = key;
        this.value = value;
        this.chindMenu = chindMenu;
    }

    public MenuModel(String id, String key, String value, java.util.List<MenuModel> chindMenu) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.chindMenu = chindMenu;
    }

    public boolean hasChind() {
        return chindMenu != null && chindMenu.size() > 0;
    }

    public MenuModel() {
    }
}
