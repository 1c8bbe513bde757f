package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import java.util.concurrent.TimeUnit;

import t.a.a0.n;
import t.a.l;
import v.p.c.h;
import v.p.c.m;

public final class LogoTimerMapper<T, R> implements n {
    public final m delay;

    public LogoTimerMapper(m delay) {
        this.delay = delay;
    }

    @Override
    public Object apply(Object obj) {
        SettingsModel.LogoInfo logo = (SettingsModel.LogoInfo) obj;
        if (logo != null) {
            // The timer must be built before delay.e is overwritten. Swapping these two lines
            // would delay each logo by its own duration instead of the previous one's.
            l timer = l.timer((long) this.delay.e, TimeUnit.SECONDS).map(new LogoMapper<>(logo));
            this.delay.e = logo.getDuration();
            return timer;
        }
        h.a("logo");
        throw null;
    }
}
