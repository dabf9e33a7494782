/*
 * Behaves as a plain LinearLayoutManager; the one constructor passes the context through
 * unchanged.
 */
package cn.garbevel.klsapp.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout of the withdraw page.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
