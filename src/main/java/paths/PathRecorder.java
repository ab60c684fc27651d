// Hands on to androidx.compose.ui.graphics.vector.PathBuilder: the same path commands, nodes is the builder's node list.
// The constructor's int is R8's class-merge id and means nothing.
package paths;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public final class PathRecorder {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public PathRecorder(int mergeId) {
    }

    public PathRecorder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public PathRecorder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public PathRecorder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public PathRecorder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public PathRecorder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public PathRecorder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public PathRecorder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public PathRecorder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathRecorder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathRecorder close() {
        builder.close();
        return this;
    }
}
