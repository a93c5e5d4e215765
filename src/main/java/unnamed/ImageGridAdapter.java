/*
 * Binds each ColorProject to an item_image row. The thumbnail address is the same base-URL
 * property ApiClient reads with the project's image name appended, and Glide loads it into the
 * row. The lock view shows only when mLocked is exactly "true". A tap passes the holder's current
 * adapter position to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import biz.itouchapps.colorize.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The category grid's items: each project's thumbnail from the catalogue server, with a mark on
 * the locked ones; a tap hands the item's position to the listener.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {
    public final Context context;
    /**
     * The list is kept as given, so changes to it show only after the adapter is notified.
     */
    public final List<ColorProject> projects;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public ImageGridAdapter(Context context, List<ColorProject> projects) {
        this.context = context;
        this.projects = projects;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ColorProject project = projects.get(position);
        // The base URL is read at each bind, and the image name is appended as is. The base must
        // therefore end with "/", as the default does.
        Glide.with(context)
                .load(System.getProperty(ApiClient.BASE_URL_PROPERTY, ApiClient.DEFAULT_BASE_URL) + project.getImageName())
                .into(holder.image);
        // Calling equals on the literal lets a null mLocked simply hide the mark.
        holder.lock.setVisibility("true".equals(project.getLocked()) ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so it stays right after items move. It can be
        // RecyclerView.NO_POSITION while an item is being removed. setOnItemClickListener must
        // have been called before any item is tapped.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView lock;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            lock = itemView.findViewById(R.id.lock);
        }
    }
}
