/*
 * Holds the parsed document, its XPath and the source stream. getNodeList evaluates an expression
 * against the whole document as a node set, and close releases the stream.
 */
package app.xml;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Reads backup.xml. BackupRestoreTask parses the file into document and sets xPath; both stay null
 * when the file could not be parsed, and getNodeList then throws.
 */
public final class XmlReader {
    public InputStream inputStream;
    public Document document;
    public XPath xPath;

    public NodeList getNodeList(String expression) throws Exception {
        return (NodeList) this.xPath.evaluate(expression, this.document, XPathConstants.NODESET);
    }

    /**
     * Does nothing when no stream was set; a failure to close is only logged, so cleanup never
     * throws.
     */
    public void close() {
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (IOException e) {
                Log.w("GG.DA.BnrXmlParser", "close err", e);
            }
        }
    }
}
