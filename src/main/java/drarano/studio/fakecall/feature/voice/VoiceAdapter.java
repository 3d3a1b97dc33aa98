/*
 * Feeds a list of Voice items to a RecyclerView, showing each file's name, its size in kilobytes
 * and a radio button for the chosen voice. Until the user taps a radio button, each row's checked
 * state comes from that Voice's selected flag. After a tap, mSelectedItem decides the state for
 * every row, and the tapped file's path is saved in DataRepository.
 */
package drarano.studio.fakecall.feature.voice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.repository.DataRepository;

public class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.VoiceHolder> {

    private LayoutInflater inflater;
    private Context context;

    private List<Voice> voices;

    @Inject
    DataRepository dataRepository;

    private RadioButton lastCheckedRB = null;
    /**
     * -1 means no tap has happened yet; any other value is the adapter position of the last tapped
     * row.
     */
    public int mSelectedItem = -1;

    public VoiceAdapter(Context context, List<Voice> voices) {
        this.context = context;
        this.voices = voices;
        inflater = LayoutInflater.from(context);
        MainApplication.getMainApplication(context).getAppComponent().inject(this);
    }

    @Override
    public VoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_voice, parent, false);
        return new VoiceHolder(view);
    }

    @Override
    public void onBindViewHolder(VoiceHolder holder, int position) {
        Voice voice = voices.get(position);
        File file = voice.getFile();
        holder.txtFileName.setText(file.getName());
        holder.txtFileDetails.setText(size(file.length()));
        // For example, with mSelectedItem at 2 only row 2 is checked, whatever the selected flags
        // say.
        holder.radioButtonVoice.setChecked(mSelectedItem != -1 ?
            position == mSelectedItem : voice.isSelected());

    }

    private String size(long size) {
        // Integer division truncates: 1500 bytes shows "1 Kb", and any file under 1024 bytes shows
        // "0 Kb".
        return size / 1024 + " Kb";
    }

    @Override
    public int getItemCount() {
        return voices != null ? voices.size() : 0;
    }

    class VoiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFileName)
        TextView txtFileName;
        @BindView(R.id.txtFileDetail)
        TextView txtFileDetails;
        @BindView(R.id.radioButtonVoice)
        RadioButton radioButtonVoice;

        VoiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            radioButtonVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebinding every row lets onBindViewHolder uncheck the previously checked
                    // radio button, since radio buttons in separate rows are not grouped.
                    mSelectedItem = getAdapterPosition();
                    notifyItemRangeChanged(0, voices.size());
                    voices.get(mSelectedItem).setSelected(true);
                    dataRepository.setVoice(voices.get(mSelectedItem).getFile().getPath());
                }
            });
        }
    }

}
