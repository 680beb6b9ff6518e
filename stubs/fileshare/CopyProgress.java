// Stand-in: the Smart Switch FileShare library's copy progress: the files of one copy to a document folder (the file
// itself, or the files directly inside the folder).
package fileshare;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class CopyProgress {
    /** The files to copy, in name order. */
    public final ArrayList<File> d = new ArrayList<>();
    public final Uri dirUri;

    public CopyProgress(Object helper, File fileOrDir, Uri dirUri) {
        this.dirUri = dirUri;
        File[] files = fileOrDir.isDirectory() ? fileOrDir.listFiles() : new File[] {fileOrDir};
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                d.add(file);
            }
        }
    }
}
