/*
 * Wraps an XmlSerializer on the given writer. The constructor writes the declaration and opens the
 * root, then startTag, item and endTag add content in document order, and close ends the root and
 * the document before closing the writer. The write methods catch IOException and runtime errors,
 * log the name and return false, leaving the caller to decide whether to stop.
 */
package app.xml;

import android.util.Log;
import android.util.Xml;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

import org.xmlpull.v1.XmlSerializer;

/**
 * Writes backup.xml: a BackupElements root holding one element per setting, whose values are
 * items {@code <item type="…" name="…">value</item>}. Each write returns false when it failed.
 */
public final class XmlWriter implements Closeable {
    public final Writer writer;
    public final XmlSerializer serializer;

    public XmlWriter(Writer writer) throws IOException {
        this.writer = writer;
        this.serializer = Xml.newSerializer();
        // setOutput has to come before startDocument; the declaration says UTF-8 and standalone
        // yes.
        this.serializer.setOutput(writer);
        this.serializer.startDocument("UTF-8", true);
        this.serializer.startTag(null, "BackupElements");
    }

    public boolean startTag(String name) {
        try {
            this.serializer.startTag(null, name);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w("GG.DA.BnrXmlWriter", "startTag " + name, e);
            return false;
        }
    }

    public boolean endTag(String name) {
        try {
            this.serializer.endTag(null, name);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w("GG.DA.BnrXmlWriter", "endTag " + name, e);
            return false;
        }
    }

    /**
     * For example, item("int", "level", "5") writes <item type="int" name="level">5</item>; the
     * serializer escapes the text.
     */
    public boolean item(String type, String name, String value) {
        try {
            this.serializer.startTag(null, "item");
            this.serializer.attribute(null, "type", type);
            this.serializer.attribute(null, "name", name);
            this.serializer.text(value);
            this.serializer.endTag(null, "item");
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w("GG.DA.BnrXmlWriter", "item " + name, e);
            return false;
        }
    }

    /** Closes the root and the document, then the file. */
    @Override
    public void close() throws IOException {
        // The writer is closed even when ending the tags throws, and that exception still
        // propagates.
        try {
            this.serializer.endTag(null, "BackupElements");
            this.serializer.endDocument();
        } finally {
            this.writer.close();
        }
    }
}
