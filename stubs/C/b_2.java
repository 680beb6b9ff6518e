// Stand-in: a Samsung SESL tab-bar internal (g = its ViewPagerAppBarView) under the name C.b_2.
package C;

public class b_2 extends o.M0_2 {
    public Object g;
}
