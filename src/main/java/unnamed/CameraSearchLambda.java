package unnamed;

import com.lorbera.roundshot.ui.camera.CameraFragment;

import app.camera.tiles.CameraFragmentDirections;
import r.w.u_2;
import v.p.c.i_2;

/**
 * Camera screen callback taking a string.
 */
public final class CameraSearchLambda extends i_2 implements v.p.b.b {
    /** Selects which of the merged lambdas runs. */
    public final int kind;
    public final Object fragment;

    public CameraSearchLambda(int i, Object f) {
        super(1);
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                String text = (String) p;
                q.a.a.a.a.a((CameraFragment) this.fragment).a(CameraFragmentDirections.Companion.actionWithText(text));
                return v.l.a;
            case 1:
                u_2.b((CameraFragment) this.fragment);
                return v.l.a;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
