/*
 * Renders one row of the withdrawal footer in a multitype list. The row layout is inflated with
 * the stored context and its views are bound by ButterKnife. Each bind sets fixed resource text on
 * the second line and hides the third. The String item passed in is never read.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.garbevel.klsapp.R;

import me.drakeet.multitype.ItemViewBinder;

public class WithDrawBottomViewHolder extends ItemViewBinder<String, WithDrawBottomViewHolder.CommonViewHolder> {
    private Context context;

    public WithDrawBottomViewHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates through the stored context rather than the supplied inflater; attachToRoot is
        // false so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_with_draw_bottom, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull String item) {
        holder.tv_des2.setText(context.getString(R.string.item_des2));
        // tv_des1 is never set here, so it shows the layout's own text.
        holder.tv_des3.setVisibility(View.GONE);
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        TextView tv_des1;
        TextView tv_des2;
        TextView tv_des3;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
