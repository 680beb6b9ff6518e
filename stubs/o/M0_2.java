// Stand-in: a Samsung SESL/appcompat tab internal under the name o.M0_2; type only.
package o;

public class M0_2 {
}
