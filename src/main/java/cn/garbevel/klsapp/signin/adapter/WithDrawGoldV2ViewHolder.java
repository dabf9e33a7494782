/*
 * Draws one tappable card showing the coin balance stored in preferences and its yuan value, in a
 * selected or plain style. The owner sets the style with setSelected before a rebind and hears
 * about taps through OnSelectListener. The Integer item is not read; the balance is fetched from
 * preferences on every bind.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.garbevel.klsapp.R;

import lib.storage.core.prefs.PreferenceUtils;

import me.drakeet.multitype.ItemViewBinder;

public class WithDrawGoldV2ViewHolder extends ItemViewBinder<Integer, WithDrawGoldV2ViewHolder.CommonViewHolder> {
    private Context context;
    /**
     * Read only in onBindViewHolder; setSelected does not redraw, so the card changes only when
     * the list rebinds it.
     */
    private boolean selected = false;
    private WithDrawGoldV2ViewHolder.OnSelectListener listener;

    public WithDrawGoldV2ViewHolder(Context context) {
        this.context = context;
    }

    public interface OnSelectListener {
        void onSelect();
    }

    public void setOnSelectListener(WithDrawGoldV2ViewHolder.OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tixian_gold_v2, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull Integer item) {
        int gold = PreferenceUtils.getInt("account_gold_num");
        holder.mTvGold.setText(String.valueOf(gold));
        // Divides by 10000 in float and keeps two decimals: a balance of 15000 gives =1.50元 here
        // and 1.50 on the next line.
        holder.mTvMoney.setText("=" + String.format("%.2f", (gold / 10000f)) + "元");
        holder.mTvGoldMoney.setText(String.format("%.2f", (gold / 10000f)));
        if (selected) {
            holder.rootRel.setBackgroundResource(R.drawable.shape_gradient_item);
            holder.mTvGoldMoney.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvMoneyDes.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.rootRel.setBackgroundResource(R.drawable.shape_stroke_with_draw_item);
            holder.mTvGoldMoney.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvMoneyDes.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        // A tap paints the selected style at once but leaves selected untouched. The next rebind
        // redraws from selected and undoes the tap's look unless the listener calls
        // setSelected(true). Nothing here resets the style of other rows.
        holder.rootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.rootRel.setBackgroundResource(R.drawable.shape_gradient_item);
                holder.mTvGoldMoney.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvMoneyDes.setTextColor(context.getResources().getColor(R.color.white));
                if (listener != null) {
                    listener.onSelect();
                }
            }
        });
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGold;
        TextView mTvMoney;
        TextView mTvGoldMoney;
        TextView tvMoneyDes;
        RelativeLayout rootRel;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
