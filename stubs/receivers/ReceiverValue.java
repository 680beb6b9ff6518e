// Stand-in: kotlin-reflect ReceiverValue under the name receivers.ReceiverValue.
package receivers;

public interface ReceiverValue {
    model.ItemModel getType();
}
