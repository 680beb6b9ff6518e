// Stand-in: the Smart Switch FileShare library's copy progress under the name T2.b_2: the files of one
// copy to a document folder (the file itself, or the files directly inside the folder).
package T2;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class b_2 {
    /** The files to copy, in name order. */
    public final ArrayList<File> d = new ArrayList<>();
    public final Uri dirUri;

    public b_2(Object helper, File fileOrDir, Uri dirUri) {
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
