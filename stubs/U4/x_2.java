// Stand-in: kotlin-reflect KotlinType under the name U4.x_2; type only.
package U4;

public class x_2 {
}
