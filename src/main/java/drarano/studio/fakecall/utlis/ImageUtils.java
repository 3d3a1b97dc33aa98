/*
 * Loads image resources by ID into ImageViews with Glide, bound to the context passed to each
 * call, with one instance shared under singleton scope.
 */
package drarano.studio.fakecall.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageUtils {
    private Context context;

    @Inject
    public ImageUtils(Context context) {
        this.context = context;
    }

    public void loadImageResource(Context context, int res, ImageView imageView) {
        Glide.with(context).load(res).into(imageView);
    }
}
