// Stand-in: Samsung Analytics SDK Api (the policy endpoint) under the name analytics.Api; its server is a loopback address here.
package analytics;

public enum Api {
    GET_POLICY("/v2/policy");

    private final String path;

    Api(String path) {
        this.path = path;
    }

    public String getUrl() {
        return Domain.DLS.value + path;
    }
}
