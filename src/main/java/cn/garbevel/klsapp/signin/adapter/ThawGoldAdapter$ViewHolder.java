package cn.garbevel.klsapp.signin.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the time, title, description and layout views filled in by
 * ThawGoldAdapter$ViewHolder_ViewBinding.
 */
class ThawGoldAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView tvDes;
    TextView tvTime;
    TextView tvTitle;
    RelativeLayout relativeLayout;

    protected ThawGoldAdapter$ViewHolder() {
        super(null);
    }
}
