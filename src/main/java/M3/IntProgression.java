// Hands on to kotlin.ranges.IntProgression under the name the schedule files use.
package M3;

public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
