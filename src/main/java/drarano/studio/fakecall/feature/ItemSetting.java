/*
 * A compound settings row that reads custom XML attributes, inflates item_setting into itself and
 * applies them to its child views. The attributes are a preview icon and its size, title and
 * message text with their visibility, and a trailing click icon. Every constructor routes through
 * init, which reads all attributes before initialize uses them. setTitleContent and
 * setMessageContent change the text afterwards.
 */
package drarano.studio.fakecall.feature;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import drarano.studio.fakecall.R;

public class ItemSetting extends LinearLayout implements View.OnClickListener {
    private static final String TAG = ItemSetting.class.getSimpleName();
    private boolean isTitleInvisible, isMessageInvisible;
    private Drawable previewImage, onClickImage;
    private String messageContent;
    private String titleContent;
    private int previewImageWidth;
    private int onClickImageSize;

    public ItemSetting(Context context) {
        super(context);
        init(context, null, 0);

    }

    public ItemSetting(Context context,
                       AttributeSet attrs) {

        super(context, attrs);
        init(context, attrs, 0);

    }

    public ItemSetting(Context context,
                       AttributeSet attrs,
                       int defStyle) {


        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        // With the one-argument constructor attrs is null, so every read below falls back to its
        // default: no drawables, null text, both texts visible, and the dp_20/dp_15 sizes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemSetting, 0, 0);

        // Indices follow the order of the ItemSetting styleable attributes
        try {
            previewImage = typedArray.getDrawable(0);
            previewImageWidth = typedArray.getDimensionPixelOffset(1, getResources().getDimensionPixelOffset(R.dimen.dp_20));

            isTitleInvisible = typedArray.getBoolean(2, false);
            isMessageInvisible = typedArray.getBoolean(3, false);
            onClickImage = typedArray.getDrawable(4);
            onClickImageSize = typedArray.getDimensionPixelSize(5, getResources().getDimensionPixelOffset(R.dimen.dp_15));
            titleContent = typedArray.getString(6);
            messageContent = typedArray.getString(7);

        } catch (Exception e) {
            Log.e(TAG, "init: exception " + e.getLocalizedMessage());
        } finally {
            // Recycling in finally returns the TypedArray even when reading fails.
            typedArray.recycle();
        }
        // This must come after the attribute reads, because initialize only applies the fields
        // they set.
        initialize(context);
    }

    private void initialize(Context context) {

        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        layoutInflater.inflate(R.layout.item_setting, this);
        ImageView imagePreview = findViewById(R.id.imagePreview);
        imagePreview.setImageDrawable(previewImage);
        // Setting max and min to the same value makes the preview square, for example 20dp by 20dp
        // with the default.
        imagePreview.setMaxWidth(previewImageWidth);
        imagePreview.setMaxHeight(previewImageWidth);
        imagePreview.setMinimumWidth(previewImageWidth);
        imagePreview.setMinimumHeight(previewImageWidth);

        TextView txtTitle = findViewById(R.id.txtTitle);
        // GONE removes the view from layout, so a hidden title reserves no space.
        txtTitle.setVisibility(isTitleInvisible ? GONE : VISIBLE);
        txtTitle.setText(titleContent);

        TextView txtMessage = findViewById(R.id.txtMessage);
        txtMessage.setVisibility(isMessageInvisible ? GONE : VISIBLE);
        txtMessage.setText(messageContent);

        ImageView imageClick = findViewById(R.id.imageClick);
        imageClick.setImageDrawable(onClickImage);
        // Only the click icon's width is capped; its height is left to the drawable and the
        // layout.
        imageClick.setMaxWidth(onClickImageSize);


        setSaveEnabled(true);


        requestLayout();
        invalidate();
    }

    /**
     * The view is looked up by id on every call, which works because the constructor has already
     * inflated the layout.
     */
    public void setTitleContent(String title) {
        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        requestLayout();
    }
    public void setMessageContent(String message) {
        TextView txtMessage = findViewById(R.id.txtMessage);
        txtMessage.setText(message);
        requestLayout();
    }

    @Override
    public void onClick(View view) {}
}
