/*
 * Event payload holding a tab index; MainActivity passes it unchecked to selectTab.
 */
package cn.garbevel.klsapp.main.bean;

/**
 * Posted as "update_main_bottom_jump": the main screen selects the tab of this index.
 */
public class AutoJump {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
