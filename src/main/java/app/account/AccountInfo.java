/*
 * Plain holder of four public string fields, read and written directly.
 */
package app.account;

public final class AccountInfo {
    public String primary;
    public String quaternary;
    public String secondary;
    public String tertiary;
}
