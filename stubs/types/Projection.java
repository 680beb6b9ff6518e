// Stand-in: kotlin-reflect TypeProjection under the name types.Projection; type only.
package types;

public class Projection {
}
