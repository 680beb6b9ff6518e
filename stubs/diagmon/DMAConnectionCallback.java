// Stand-in: Samsung DiagMon DMA connection callback (f, e = connected).
package diagmon;

public interface DMAConnectionCallback {
    void f();

    void e();
}
