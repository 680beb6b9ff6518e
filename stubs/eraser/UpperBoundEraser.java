// Stand-in: kotlin-reflect TypeParameterUpperBoundEraser under the name eraser.UpperBoundEraser; type only.
package eraser;

public class UpperBoundEraser {
}
