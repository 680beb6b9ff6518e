// Stand-in: androidx.appcompat.view.menu.MenuBuilder under the name menu.MenuModel; type only.
package menu;

public class MenuModel {
}
