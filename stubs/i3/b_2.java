// Stand-in: Samsung DiagMon DMA connection callback (f, e = connected) under the name i3.b_2.
package i3;

public interface b_2 {
    void f();

    void e();
}
