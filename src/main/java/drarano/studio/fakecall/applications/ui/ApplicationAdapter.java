/*
 * RecyclerView adapter that turns a list of Application records into rows. Each row shows the icon
 * loaded by Glide, the name, a 1-based counter, the studio if present, and the rating. A tap on a
 * row is passed to the ApplicationEvent callback. setApplications swaps the whole list and redraws
 * every row. A null list is shown as an empty list.
 */
package drarano.studio.fakecall.applications.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import drarano.studio.fakecall.R;
import drarano.studio.fakecall.applications.model.Application;

public class ApplicationAdapter extends RecyclerView.Adapter<ApplicationAdapter.ApplicationViewHolder> {

    /**
     * Receives the Application behind a tapped row; the adapter may be given a null listener, and
     * taps are then ignored.
     */
    interface ApplicationEvent {
        void onItemClick(Application application);
    }

    private Context context;
    /**
     * Holds the caller's list reference, not a copy; may be null, which getItemCount treats as
     * zero rows.
     */
    private List<Application> applications;
    private ApplicationEvent applicationEvent;

    public ApplicationAdapter(List<Application> applications, Context context, ApplicationEvent applicationEvent) {
        this.applications = applications;
        this.context = context;
        this.applicationEvent = applicationEvent;
    }

    @Override
    public ApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // while the RecyclerView attaches it itself.
        return new ApplicationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_application, parent, false));
    }

    @Override
    public void onBindViewHolder(ApplicationViewHolder holder, int position) {
        // A null entry skips every setter below, so the row keeps whatever the recycled holder
        // last showed.
        Application application = applications.get(position);
        if (application != null) {
            // The placeholder drawable is shown until the image at imageUrl loads.
            Glide.with(context).load(application.imageUrl).placeholder(R.drawable.ic_android).into(holder.ivApp);
            holder.txtName.setText(application.name);
            // The counter is 1-based: position 0 shows "1", position 4 shows "5".
            holder.txtCounter.setText(String.valueOf(position + 1));
            // The studio line is removed from the layout (GONE) when the value is null or empty,
            // so the row collapses instead of leaving a blank gap.
            if (application.studio != null && !application.studio.isEmpty()) {
                holder.txtStudio.setVisibility(View.VISIBLE);
                holder.txtStudio.setText(application.studio);
            } else {
                holder.txtStudio.setVisibility(View.GONE);
            }

            // A missing or empty rating falls back to the literal "5".
            if (application.rating != null && !application.rating.isEmpty())
                holder.txtRating.setText(application.rating);
            else
                holder.txtRating.setText("5");
        }
    }

    /**
     * Replaces the list reference and redraws every row, since there is no per-item change
     * information.
     */
    public void setApplications(List<Application> applications) {
        this.applications = applications;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return applications != null ? applications.size() : 0;
    }

    class ApplicationViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCounter;
        private ImageView ivApp;
        private TextView txtName;
        private TextView txtRating;
        private TextView txtStudio;

        public ApplicationViewHolder(View itemView) {
            super(itemView);
            txtCounter = itemView.findViewById(R.id.txt_counter);
            ivApp = itemView.findViewById(R.id.iv_app);
            txtName = itemView.findViewById(R.id.txt_name);
            txtStudio = itemView.findViewById(R.id.txt_studio);
            txtRating = itemView.findViewById(R.id.txt_rating);
            // The listener is set once per holder, and the position is read at tap time, so a
            // recycled holder reports the item it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (applicationEvent != null) {
                        applicationEvent.onItemClick(applications.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
