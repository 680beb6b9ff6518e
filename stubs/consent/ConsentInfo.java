// Stand-in: Samsung DiagMon consent (agreeType) under the name consent.ConsentInfo.
package consent;

public class ConsentInfo {
    public String agreeType;
}
