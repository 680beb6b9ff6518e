package state;

/**
 * Holds one object for the component that made it: the Application for the application
 * component, the DisplayDataHolder for a view model.
 */
public final class ChipStateDelegate {
   public final Object context;

   public ChipStateDelegate(Object context) {
      this.context = context;
   }
}
