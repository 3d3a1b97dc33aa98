package drarano.studio.fakecall.feature.voice;

import java.io.File;

import drarano.studio.fakecall.BaseModel;

/**
 * A voice file in the list and whether it is the chosen one.
 */
public class Voice extends BaseModel {
    private File file;
    private boolean selected;

    public Voice(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
