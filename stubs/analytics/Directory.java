// Stand-in: Samsung Analytics SDK Directory (log upload paths, set from the policy) under the name analytics.Directory.
package analytics;

public enum Directory {
    DLS_DIR(""),
    DLS_DIR_BAT("");

    public String value;

    Directory(String value) {
        this.value = value;
    }
}
