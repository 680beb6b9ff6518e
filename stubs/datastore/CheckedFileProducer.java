// Stand-in: the PreferenceDataStoreFactory file-check lambda (kind, the file producer) under the name datastore.CheckedFileProducer.
package datastore;

public class CheckedFileProducer {
    public final int kind;
    public final DataStoreFileProducer produceFile;

    public CheckedFileProducer(int kind, DataStoreFileProducer produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }
}
