package V1;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.ArrayList;

/** PathBuilder: k = its node list, f = curveToRelative, h = lineTo, i = lineToRelative. */
@SuppressWarnings("rawtypes")
public final class c_2 {
    private final PathBuilder builder = new PathBuilder();
    public final ArrayList k = (ArrayList) builder.getNodes();

    public c_2(int unused) {}

    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void h(float x, float y) { builder.lineTo(x, y); }
    public void i(float dx, float dy) { builder.lineToRelative(dx, dy); }
}
