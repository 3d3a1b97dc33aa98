/*
 * Shows each DrawerItem as a drawer row with its text and icon, and reports row clicks to a
 * DrawerEvent by position. The constructor asks the application component to inject imageUtils
 * before any binding happens. Each view holder gets its views through ButterKnife when it is
 * created.
 */
package drarano.studio.fakecall.feature.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.utlis.ImageUtils;

public class DrawerAdapter extends
        RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    /**
     * Set by injection in the constructor; onBindViewHolder dereferences it, so it must be filled
     * before any row is bound.
     */
    @Inject ImageUtils imageUtils;
    private List<DrawerItem> drawerItems;
    private LayoutInflater layoutInflater;
    /**
     * Receives the index of each clicked row.
     */
    private DrawerEvent drawerEvent;

    private Context context;
    public DrawerAdapter(Context context, List<DrawerItem> drawerItems, DrawerEvent drawerEvent) {
        this.context = context;
        this.drawerItems = drawerItems;
        layoutInflater = LayoutInflater.from(context);
        this.drawerEvent = drawerEvent;
        // Running this in the constructor means no code path can bind a row before imageUtils is
        // set.
        MainApplication.getMainApplication(context).getAppComponent().inject(this);
    }

    public interface DrawerEvent {
        void onDrawerItemClick(int position);
    }
    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_view_drawer,
                parent, false);
        return new DrawerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DrawerViewHolder holder, final int position) {
        DrawerItem drawerItem = drawerItems.get(position);
        holder.txtContentItem.setText(drawerItem.getContent());
        // Icon loading is delegated to ImageUtils together with this adapter's context.
        imageUtils.loadImageResource(context, drawerItem.getIconResource(), holder.imageItem);
        // A new listener replaces any earlier one each time a recycled row is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, not one read at click
                // time.
                drawerEvent.onDrawerItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return drawerItems != null ? drawerItems.size() : 0;
    }

    static class DrawerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtContentItem) TextView txtContentItem;
        @BindView(R.id.image_item) ImageView imageItem;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, so txtContentItem and imageItem are set before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
