package cn.garbevel.klsapp.signin.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holds the time, title, description and layout views filled in by
 * ThawGoldAdapter$ViewHolder_ViewBinding.
 */
class ThawGoldAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView tvDes;
    TextView tvTime;
    TextView tvTitle;
    RelativeLayout relativeLayout;

    protected ThawGoldAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
