/*
 * Builds the withdrawal card: a three-column grid of amounts, the wallet balance, and, once an
 * amount is chosen, a bottom panel showing progress toward it. The first bind creates one
 * WithDrawGoldAdapter and keeps it, and later binds only replace its data. setSelectPosition
 * forwards the index to that adapter and sets whether the bottom panel shows. Taps in the grid go
 * to OnItemSelectListener and refill the progress panel at once. bindSelectedItem reads the
 * balance from preferences, not from the bound wallet.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.discover.bean.WithDrawGoldBean;
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;
import cn.garbevel.klsapp.widget.SpaceItemDecoration;

import lib.storage.core.prefs.PreferenceUtils;

import me.drakeet.multitype.ItemViewBinder;

public class WithDrawGoldViewHolder extends ItemViewBinder<WithDrawGoldBean, WithDrawGoldViewHolder.CommonViewHolder> {
    private Context context;
    private WithDrawGoldViewHolder.OnItemSelectListener listener;
    /**
     * Created once and then shared across binds; it stays attached to the holder from the first
     * bind, so a different holder bound later gets no adapter set on its grid.
     */
    private WithDrawGoldAdapter adapter;
    /**
     * Starts at 0, so the first bind highlights the first amount and fills the progress texts, yet
     * hasSelection is still false and the bottom panel stays hidden.
     */
    private int selectedIndex;
    private boolean hasSelection = false;

    public WithDrawGoldViewHolder(Context context) {
        this.context = context;
    }

    public void setOnItemSelectListener(WithDrawGoldViewHolder.OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A negative index clears the grid highlight and marks the panel hidden; the panel's
     * visibility changes only on the next bind.
     */
    public void setSelectPosition(int index) {
        this.selectedIndex = index;
        if (adapter != null) {
            adapter.setSelectedPosition(this.selectedIndex);
        }
        if (this.selectedIndex < 0) {
            hasSelection = false;
        } else {
            hasSelection = true;
        }
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tixian_gold, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull WithDrawGoldBean item) {
        if (adapter == null) {
            adapter = new WithDrawGoldAdapter(context, item.getIngot_withdraw_items());
            adapter.setSelectedPosition(selectedIndex);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.mRecyclerView.setLayoutManager(manager);
            // Added only on the first bind, so the spacing is not stacked again on later binds.
            holder.mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, (int) context.getResources().getDimension(R.dimen.browse_interval), (int) context.getResources().getDimension(R.dimen.browse_interval)));
            holder.mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new WithDrawGoldAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(WithDrawHomeBean.PacketWithdrawItemsBean bean, int position) {
                    if (listener != null) {
                        listener.onItemSelect(bean, position);
                    }
                    // The clicked bean goes straight to bindSelectedItem. selectedIndex and
                    // hasSelection stay unchanged unless the listener calls setSelectPosition.
                    bindSelectedItem(holder, bean);
                }
            });
        } else {
            // updateItems does not notify by itself, so this explicit notify is needed to redraw
            // the grid.
            adapter.updateItems(item.getIngot_withdraw_items());
            adapter.notifyDataSetChanged();
        }
        // The size check skips an index past the end of the new list, leaving the progress texts
        // as they were.
        if (selectedIndex >= 0 && item.getIngot_withdraw_items().size() > selectedIndex) {
            bindSelectedItem(holder, item.getIngot_withdraw_items().get(selectedIndex));
        }
        // Without a wallet the balance texts keep their earlier values.
        if (item.getAccount_wallet() != null) {
            holder.mTvGold.setText(String.valueOf(item.getAccount_wallet().getIngot_coin()));
            holder.mTvMoney.setText("=" + String.format("%.2f", (item.getAccount_wallet().getIngot_coin() / 10000f)) + "元");
        }
        if (hasSelection) {
            holder.mRelBottom.setVisibility(View.VISIBLE);
        } else {
            holder.mRelBottom.setVisibility(View.GONE);
        }
    }

    // Shows how far the stored coin balance is from the selected withdrawal amount
    private void bindSelectedItem(@NonNull CommonViewHolder holder, WithDrawHomeBean.PacketWithdrawItemsBean bean) {
        if (bean != null) {
            holder.mTvDes.setText("拥有" + bean.getAmount() + "个元宝即可无门槛提现，当前" + PreferenceUtils.getInt("account_gold_num") + "个");

            if (PreferenceUtils.getInt("account_gold_num") >= bean.getAmount()) {
                holder.mTvProgress.setText("100%");
            } else {
                // Balance 3000 against amount 10000 shows 30.0%; balance 1 against amount 3 shows
                // 33.3%.
                holder.mTvProgress.setText(String.format("%.1f", PreferenceUtils.getInt("account_gold_num") * 100f / bean.getAmount()) + "%");
            }
            // Integer math truncates: 1 against 3 sets progress 33. A balance above the amount
            // gives more than 100, which ProgressBar clamps to its maximum.
            holder.mProgress.setProgress((PreferenceUtils.getInt("account_gold_num") * 100) / bean.getAmount());
        }
    }

    /**
     * Called before the grid tap refills the progress panel, so a listener that calls
     * setSelectPosition moves the grid highlight first.
     */
    public interface OnItemSelectListener {
        void onItemSelect(WithDrawHomeBean.PacketWithdrawItemsBean bean, int position);
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        TextView mTvGold;
        TextView mTvMoney;
        ProgressBar mProgress;
        TextView mTvDes;
        TextView mTvProgress;
        RelativeLayout mRelBottom;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
