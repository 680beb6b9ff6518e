// Stand-in: androidx.datastore actor Message under the name datastore.ActorMessage; type only.
package datastore;

public class ActorMessage {
}
