// Stand-in: the Smart Switch FileShare helper (an outside library that cannot be had) under the name T2.a_2: reads and writes documents through its ContentResolver.
// The class is R8-merged: its two fields (f, g) also serve ZenroRaMainFragment as the split-info listener registry
// (lock, map) and the bridge holding the controller adapter and that registry; the log tag ends in its simple name.
package T2;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    /** The log tag (String). */
    public Object f;
    /** The ContentResolver. */
    public Object g;

    /** Reads the document as UTF-8 text. */
    public String V0(Uri uri) throws IOException {
        try (InputStream input = ((ContentResolver) g).openInputStream(uri)) {
            if (input == null) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[32768];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Creates the document name in the directory (a tree or document uri); null when it cannot be created. */
    public Uri E0(Uri dirUri, String name, String mimeType) {
        Uri parent = DocumentsContract.isTreeUri(dirUri)
                ? DocumentsContract.buildDocumentUriUsingTree(dirUri, DocumentsContract.getTreeDocumentId(dirUri))
                : dirUri;
        try {
            return DocumentsContract.createDocument((ContentResolver) g, parent,
                    mimeType != null ? mimeType : "application/octet-stream", name);
        } catch (FileNotFoundException | RuntimeException e) {
            Log.e((String) f, "createFile " + name, e);
            return null;
        }
    }

    /** Copies the file into the stream; progress is the fileshare.CopyProgress file list of the copy. */
    public boolean C0(File source, OutputStream output, Object progress) throws IOException {
        try (InputStream input = new FileInputStream(source)) {
            byte[] buffer = new byte[32768];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
            return true;
        }
    }
}
