// Stand-in: the Smart Switch FileShare library's exception (an IOException, as its callers catch it).
package shareerror;

import java.io.IOException;

public final class FileShareException extends IOException {
    /**
     * 0 no target, 1 no source, 2 missing source file, 3 target is a file or folder, 4 outside the
     * folder, 5 too few uris, 6 no uris, 7 stream error.
     */
    public final int code;

    private FileShareException(String message, int code) {
        super(message);
        this.code = code;
    }

    public static FileShareException create(String where, String detail, int code) {
        return new FileShareException(where + " [" + detail + "] code " + code, code);
    }
}
