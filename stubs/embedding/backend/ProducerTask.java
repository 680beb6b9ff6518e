// Stand-in: the PreferenceDataStoreFactory file-check lambda (kind, the file producer) under the name embedding.backend.ProducerTask.
package embedding.backend;

public class ProducerTask {
    public final int kind;
    public final CallbackTask produceFile;

    public ProducerTask(int kind, CallbackTask produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }
}
