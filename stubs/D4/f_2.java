// Stand-in: kotlin-reflect Name (b() = asString) under the name D4.f_2.
package D4;

public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
