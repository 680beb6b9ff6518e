// Stand-in: an unidentified library marker interface under the name app.textfield.endicon.Dispatcher; type only.
package app.textfield.endicon;

public interface Dispatcher {
}
