// Stand-in: an unidentified library holder (g = its callback) under the name f1.c_2.
package f1;

public class c_2 {
    public Object g;
}
