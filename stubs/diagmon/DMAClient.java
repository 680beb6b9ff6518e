// Stand-in: Samsung DiagMon DMA client (service = the bound agent, failed = the binding failed, unbind). Unbinding only
// drops the service.
package diagmon;

public class DMAClient {
    public Object service;
    public boolean failed;

    public void unbind() {
        service = null;
    }
}
