// Stand-in: Lottie KeyPath (a search query over animation content) under the name display.model.ItemsHolder; type only.
package display.model;

public class ItemsHolder {
}
