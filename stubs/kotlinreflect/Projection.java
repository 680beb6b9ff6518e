// Stand-in: kotlin-reflect TypeProjection as the type erasure returns it (a SimpleProjection or a star projection); type only.
package kotlinreflect;

public class Projection {
}
