/*
 * Turns a list of goods into RecyclerView rows. setData swaps in the list, onCreateViewHolder
 * inflates a shared row layout and keeps its picture and name views in a ViewHolder, and
 * onBindViewHolder fills those views for one position. setData does not notify the RecyclerView,
 * so the caller must call notifyDataSetChanged, or set the adapter, afterwards for the rows to
 * change.
 */
package com.milalix.tinyapp.adpters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.images.ImageHelper;
import com.milalix.tinyapp.models.OfflineGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the store's goods as picture-and-name rows, laid out as the recommended apps' rows.
 */
public class OfflineGoodsAdapter extends RecyclerView.Adapter<OfflineGoodsAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<OfflineGoods> goodsList = new ArrayList<>();
    private Context            mContext;

    public OfflineGoodsAdapter (Context context) {
        mContext = context;
    }

    public void setData (List<OfflineGoods> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        goodsList = data != null ? data : new ArrayList<OfflineGoods>();
    }

    @Override
    public ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row gets its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_recomm_app, parent, false));
    }

    @Override
    public void onBindViewHolder (ViewHolder holder, int position) {
        OfflineGoods item = goodsList.get(position);
        // A null or empty path shows the default picture at once instead of starting a load, and
        // it also replaces whatever picture a recycled row still showed.
        if (TextUtils.isEmpty(item.getPicPath())) {
            holder.goodsPic.setImageResource(R.drawable.photo_default);
        } else {
            ImageHelper.loadImage(mContext, item.getPicPath(), R.drawable.photo_default).into(holder.goodsPic);
        }
        holder.goodsName.setText(item.getName());
    }

    @Override
    public int getItemCount () {
        return goodsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsPic;
        TextView  goodsName;

        public ViewHolder (View itemView) {
            super(itemView);
            // The ids are those of the recommended-app row, because both lists use the same row
            // layout.
            goodsPic = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            goodsName = (TextView) itemView.findViewById(R.id.tv_app_name);
        }
    }
}
