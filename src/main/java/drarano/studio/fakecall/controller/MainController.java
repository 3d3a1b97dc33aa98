/*
 * Builds navigation drawer entries from a string-array resource and lazily collects every .mp3
 * file under external storage into a cached list of Voice objects. getFiles scans only while the
 * cached list is empty, so later calls return the same list until setFiles replaces it. A scan
 * that finds nothing leaves the list empty, so the next call scans again.
 */
package drarano.studio.fakecall.controller;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import drarano.studio.fakecall.feature.adapter.DrawerItem;
import drarano.studio.fakecall.feature.voice.Voice;

@Singleton
public class MainController {
    private Context context;
    /**
     * The cache starts empty, is filled in place by getFiles, and can be swapped wholesale by
     * setFiles.
     */
    private List<Voice> files;

    @Inject
    public MainController(Context context) {
        files = new ArrayList<>();
        this.context = context;
    }

    public List<DrawerItem> getDrawerItems(int resId) {
        String[] drawerItems = context.getResources().getStringArray(resId);
        List<DrawerItem> adapterItems = new ArrayList<>();
        for (String item : drawerItems) {
            // Each entry has the form "drawableName|text"
            String[] splitResult = item.split("\\|", 2);
            String resourceName = splitResult[0];
            String itemContent = splitResult[1];
            // getIdentifier returns 0 when no drawable has that name, and the DrawerItem then
            // carries 0.
            int id = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
            adapterItems.add(new DrawerItem(itemContent, id));
        }
        return adapterItems;
    }

    public synchronized List<Voice> getFiles() {
        if (files.isEmpty()) {
            File storage = Environment.getExternalStorageDirectory();
            recursiveAudioFinder(storage, files);
            return files;
        }
        return files;
    }

    public void setFiles(List<Voice> files) {
        this.files = files;
    }

    private void recursiveAudioFinder(File folder, List<Voice> data) {
        if (folder == null) return;
        // listFiles returns null for unreadable paths or non-directories, which stops that branch.
        File[] list = folder.listFiles();
        if (list == null) return;
        for (File file : list) {
            // The suffix match ignores case, so ".MP3" files are collected too.
            if (file.isFile() && file.getAbsolutePath().toLowerCase().endsWith(".mp3")) {
                Voice voice = new Voice(file, false);
                data.add(voice);
            } else if (file.isDirectory()) {
                // The walk is depth-first, so files are added in directory-listing order with each
                // subfolder's files inserted where it appears.
                recursiveAudioFinder(file, data);
            }
        }
    }
}
