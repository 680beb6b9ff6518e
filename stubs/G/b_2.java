// Stand-in: an unidentified library callback (i = called with a code) under the name G.b_2.
package G;

public interface b_2 {
    void i(int code);
}
