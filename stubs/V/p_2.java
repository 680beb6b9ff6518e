// Stand-in: androidx.datastore SimpleActor consumeMessage (a suspend Function2) under the name V.p_2; type only.
package V;

public interface p_2 {
}
