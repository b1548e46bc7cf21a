/*
 * Displays recommended apps in a RecyclerView, one inflated row per list entry, showing an icon
 * and a name. Each bind stores the entry as the row view's tag and registers the adapter itself as
 * the row's click listener. onClick reads that tag back, opens the entry's web URL in an in-app
 * web view titled with its name, and records an analytics event.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.images.ImageHelper;
import com.milalix.tinyapp.models.RecommendApp;
import com.milalix.tinyapp.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RecomAppAdapter extends RecyclerView.Adapter<RecomAppAdapter.ViewHolder> implements View.OnClickListener {

    private List<RecommendApp> recommendAppList = new ArrayList<>();
    private Context              mContext;

    public RecomAppAdapter (Context context) {
        mContext = context;
    }

    /**
     * A null argument leaves an empty list, so getItemCount returns 0. A non-null list is kept as
     * the same object, not copied, so later changes the caller makes to it show through here.
     */
    public void setData (List<RecommendApp> data) {
        recommendAppList = new ArrayList<>();
        if (data != null) {
            recommendAppList = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_recomm_app, parent, false));
    }

    @Override
    public void onBindViewHolder (ViewHolder holder, int position) {
        final RecommendApp item = recommendAppList.get(position);
        // Rows are recycled, so the image is set on every bind. A null or empty path gets the
        // default drawable directly. Otherwise the default acts as the loader's placeholder.
        if (TextUtils.isEmpty(item.getIconPath())) {
            holder.appIcon.setImageResource(R.drawable.photo_default);
        } else {
            ImageHelper.loadImage(mContext, item.getIconPath(), R.drawable.photo_default).into(holder.appIcon);
        }
        holder.appName.setText(item.getName());
        // Every row shares one listener, so the tag is how onClick learns which entry was tapped.
        holder.coreView.setTag(item);
        holder.coreView.setOnClickListener(this);
    }

    @Override
    public int getItemCount () {
        return recommendAppList.size();
    }

    @Override
    public void onClick (View v) {
        Object tag = v.getTag();
        // Views without a RecommendApp tag are ignored.
        if (tag instanceof RecommendApp) {
            RecommendApp recomAppItem = (RecommendApp) tag;
            Tools.openInnerWebView(recomAppItem.getWeburl(), recomAppItem.getName());
            MobclickAgent.onEvent(mContext, "goodAppItemClick");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind (R.id.iv_app_icon)
        ImageView appIcon;
        @Bind (R.id.tv_app_name)
        TextView  appName;
        /**
         * The whole row view is assigned in the constructor rather than bound by id, and is the
         * target of the click listener.
         */
        View      coreView;

        public ViewHolder (View itemView) {
            super(itemView);
            coreView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
