// Stand-in: androidx.datastore SimpleActor consumeMessage (a suspend Function2) under the name datastore.ConsumeMessage; type only.
package datastore;

public interface ConsumeMessage {
}
