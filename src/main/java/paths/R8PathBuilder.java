// Hands on to androidx.compose.ui.graphics.vector.PathBuilder under R8's member letters: a is getNodes(), c close, d curveTo, e curveToRelative,
// g horizontalLineToRelative, h lineTo, i lineToRelative, j moveTo, k reflectiveCurveTo, l reflectiveCurveToRelative,
// o verticalLineToRelative. The constructor's int is R8's class-merge id.
package paths;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public final class R8PathBuilder {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a = builder.getNodes();

    public R8PathBuilder(int mergeId) {
    }

    public void c() {
        builder.close();
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void g(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void h(float x, float y) {
        builder.lineTo(x, y);
    }

    public void i(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void j(float x, float y) {
        builder.moveTo(x, y);
    }

    public void k(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void l(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void o(float dy) {
        builder.verticalLineToRelative(dy);
    }
}
