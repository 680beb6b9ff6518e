// Stand-in: an unidentified library class (a = a flag) under the name q0.l_2.
package q0;

public class l_2 {
    public boolean a;
}
