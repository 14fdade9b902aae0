// Stand-in for the receiver of a foundation.gestures suspend lambda (taken to be ScrollScope, the receiver
// of scroll { }); only the cast in ApplyRangeAction names it.
package p;

public interface Y_2 extends androidx.compose.foundation.gestures.ScrollScope {
}
