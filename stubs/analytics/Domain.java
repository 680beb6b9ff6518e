// Stand-in: Samsung Analytics SDK Domain (DLS.value = log server, set from the policy) under the name analytics.Domain.
package analytics;

public enum Domain {
    DLS("https://127.0.0.1");

    public String value;

    Domain(String value) {
        this.value = value;
    }
}
