/*
 * Immutable wrapper around one object, typed Object, so callers cast it back to what they stored.
 */
package state;

/**
 * Holds one object for the component that made it: the Application for the application
 * component, the DisplayDataHolder for a view model.
 */
public final class ContextHolder {
   public final Object context;

   public ContextHolder(Object context) {
      this.context = context;
   }
}
